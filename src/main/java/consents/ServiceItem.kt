package consents

import consent.ui.CategoryFilter
import uistate.UserInteraction

data class ServiceItem(
    val templateId: String,
    val consentState: ConsentState,
    val dataProcessor: String,
    val version: String,
    val isEssential: Boolean
)

data class ConsentState(
    val isConsented: Boolean,
    val history: List<ConsentHistoryItem>
)

/**
 * One decision: when it was made, in which layer, and what the user chose.
 */
data class ConsentHistoryItem(
    val timestamp: Long,
    val consentContext: CategoryFilter,
    val type: UserInteraction
)
