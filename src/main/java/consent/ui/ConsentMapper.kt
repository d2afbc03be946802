/*
 * Extension functions that convert stored consent history and service items into the SDK's public
 * consent types.
 */
package consent.ui

import com.usercentrics.sdk.UsercentricsConsentHistoryEntry
import com.usercentrics.sdk.UsercentricsServiceConsent
import consents.ConsentHistoryItem
import consents.ServiceItem

fun ConsentHistoryItem.toHistoryEntry(): UsercentricsConsentHistoryEntry {
    return UsercentricsConsentHistoryEntry(
        this.timestamp,
        this.consentContext,
        this.type
    )
}

/**
 * The last history entry supplies the latest consent context, and an empty history gives null; the
 * consented flag comes from consentState.
 */
fun ServiceItem.toServiceConsent(): UsercentricsServiceConsent {
    val history = this.consentState.history.map { it.toHistoryEntry() }

    return UsercentricsServiceConsent(
        this.templateId,
        this.consentState.isConsented,
        history,
        this.consentState.history.lastOrNull()?.consentContext,
        this.dataProcessor,
        this.version,
        this.isEssential
    )
}
