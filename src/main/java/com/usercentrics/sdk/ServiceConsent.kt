/*
 * A service's consent status and history. Each history entry records a time, a category context
 * and the interaction that caused it.
 */
package com.usercentrics.sdk

import consent.ui.CategoryFilter
import uistate.UserInteraction

data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val history: List<UsercentricsConsentHistoryEntry>,
    val consentContext: CategoryFilter?,
    val dataProcessor: String,
    val version: String,
    val isEssential: Boolean
)

data class UsercentricsConsentHistoryEntry(
    val timestamp: Long,
    val consentContext: CategoryFilter,
    val type: UserInteraction
)
