/*
 * Converts the SDK's predefined UI response into this package's consent response. Only the
 * interaction is mapped; consents and controller ID pass through unchanged.
 */
package consent.ui

import com.usercentrics.sdk.ui.PredefinedUIResponse

fun PredefinedUIResponse.toConsentUserResponse(): UsercentricsConsentUserResponse {
  return UsercentricsConsentUserResponse(
    userInteraction = ConsentInteractionMapper.toInternalInteraction(
      userInteraction
    ),
    consents = consents,
    controllerId = controllerId
  )
}
