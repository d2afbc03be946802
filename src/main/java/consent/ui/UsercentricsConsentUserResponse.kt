/*
 * The outcome of a consent dialog: the interaction, the per-service consents and the controller
 * ID.
 */
package consent.ui

import com.usercentrics.sdk.UsercentricsServiceConsent

data class UsercentricsConsentUserResponse(
  val userInteraction: ConsentInteraction,
  val consents: List<UsercentricsServiceConsent>,
  val controllerId: String,
)
