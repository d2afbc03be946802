package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsServiceConsent
import uistate.ServiceEnum

data class PredefinedUIResponse(
    val userInteraction: ServiceEnum,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String
)
