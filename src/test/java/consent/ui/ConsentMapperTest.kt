/*
 * Checks that ServiceItem.toServiceConsent builds a UsercentricsServiceConsent that keeps the
 * item's other fields unchanged, turns each ConsentHistoryItem into a history entry in the same
 * order, and takes the consent context from the last history item.
 */
package consent.ui

import com.usercentrics.sdk.UsercentricsConsentHistoryEntry
import com.usercentrics.sdk.UsercentricsServiceConsent
import consents.ConsentHistoryItem
import consents.ConsentState
import consents.ServiceItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uistate.UserInteraction

class ConsentMapperTest {
    @Test
    fun mapsServiceWithLastHistoryContext() {
        val history = listOf(
            ConsentHistoryItem(1L, CategoryFilter.FIRST_LAYER, UserInteraction.ACCEPT_ALL),
            ConsentHistoryItem(2L, CategoryFilter.SECOND_LAYER, UserInteraction.GRANULAR)
        )
        val item = ServiceItem("tpl", ConsentState(true, history), "proc", "1.2", false)
        assertEquals(
            UsercentricsServiceConsent(
                "tpl", true,
                listOf(
                    UsercentricsConsentHistoryEntry(1L, CategoryFilter.FIRST_LAYER, UserInteraction.ACCEPT_ALL),
                    UsercentricsConsentHistoryEntry(2L, CategoryFilter.SECOND_LAYER, UserInteraction.GRANULAR)
                ),
                CategoryFilter.SECOND_LAYER, "proc", "1.2", false
            ),
            item.toServiceConsent()
        )
        // With an empty history there is no last entry, so the context is null.
        assertNull(item.copy(consentState = ConsentState(false, emptyList())).toServiceConsent().consentContext)
    }
}
