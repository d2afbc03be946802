/*
 * Keeps one consent record per service template and applies the user's choice to them. Accept,
 * deny and save all run one shared step: it rewrites every record's consent, appends a history
 * entry and then builds the response from the records. Close builds the response without changing
 * anything. The records list is the only state.
 */
package consent.manager

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.models.settings.UsercentricsService
import com.usercentrics.sdk.ui.PredefinedUIResponse
import consent.ui.CategoryFilter
import consent.ui.toServiceConsent
import consents.ConsentHistoryItem
import consents.ServiceItem
import uistate.UserInteraction

/**
 * Keeps the consent of each service; every decision is added to the history of each service.
 */
internal class DefaultConsentManager(
    services: List<UsercentricsService>,
    private val controllerId: String
) : ConsentManager {
    /**
     * A template listed twice yields one record, from its first service, so each response has one
     * consent per template.
     */
    private val items = services.distinctBy { it.templateId }.map {
        ServiceItem(it.templateId, it.consent, it.dataProcessor, it.version, it.isEssential)
    }.toMutableList()

    override fun acceptAll(filter: CategoryFilter) = decide(filter, UserInteraction.ACCEPT_ALL) { true }

    override fun denyAll(filter: CategoryFilter) = decide(filter, UserInteraction.DENY_ALL) { false }

    override fun saveDecisions(filter: CategoryFilter, decisions: List<UserDecision>): PredefinedUIResponse {
        val chosen = decisions.associate { it.serviceId to it.consent }
        // A service missing from decisions keeps its current consent. For example, decisions for
        // t1 alone leave t2 as it was, though t2 still gets a GRANULAR history entry.
        return decide(filter, UserInteraction.GRANULAR) { chosen[it.templateId] ?: it.consentState.isConsented }
    }

    override fun close() = response(UserInteraction.NO_INTERACTION)

    // Essential services stay consented whatever the decision.
    private fun decide(filter: CategoryFilter, type: UserInteraction, consent: (ServiceItem) -> Boolean): PredefinedUIResponse {
        // One entry with one timestamp is shared by every record changed in this call.
        val entry = ConsentHistoryItem(System.currentTimeMillis(), filter, type)
        items.replaceAll {
            // Every record gets the entry, even one whose consent does not change.
            it.copy(consentState = it.consentState.copy(isConsented = it.isEssential || consent(it), history = it.consentState.history + entry))
        }
        return response(type)
    }

    private fun response(type: UserInteraction) = PredefinedUIResponse(type, items.map { it.toServiceConsent() }, controllerId)
}
