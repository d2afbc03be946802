package com.usercentrics.sdk.models.settings

import consents.ConsentState

/**
 * A service as the content gives it, with its current consent.
 */
data class UsercentricsService(
    val templateId: String,
    val dataProcessor: String,
    val version: String,
    val isEssential: Boolean,
    val consent: ConsentState,
    val storageInfo: PredefinedUIStorageInformationButtonInfo? = null
)

/**
 * Where and how a service stores data on the device.
 */
class PredefinedUIStorageInformationButtonInfo(private val title: String, private val url: String) {
    fun title() = title
    fun url() = url
}
