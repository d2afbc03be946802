/*
 * The interaction, each service's resulting consent, and the controller ID.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsServiceConsent
import uistate.UserInteraction

data class PredefinedUIResponse(
    val userInteraction: UserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String
)
