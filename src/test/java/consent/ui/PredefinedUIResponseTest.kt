/*
 * Checks, for every UserInteraction, that a public PredefinedUIResponse converts to
 * UsercentricsConsentUserResponse with the ConsentInteraction of the same name, unchanged consents
 * and controller id, and that ConsentInteractionMapper turns that interaction back into the
 * original.
 */
package consent.ui

import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.ui.PredefinedUIResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import uistate.UserInteraction

class PredefinedUIResponseTest {
    @Test
    fun everyInteractionMapsToSameNameAndBack() {
        val consents = listOf(UsercentricsServiceConsent("t", true, emptyList(), null, "p", "1", true))
        // Both enums must list the same names in the same order, so valueOf by name cannot fail
        // for any constant in the loop.
        assertEquals(UserInteraction.values().map { it.name }, ConsentInteraction.values().map { it.name })
        for (e in UserInteraction.values()) {
            val response = PredefinedUIResponse(e, consents, "ctrl").toConsentUserResponse()
            assertEquals(UsercentricsConsentUserResponse(ConsentInteraction.valueOf(e.name), consents, "ctrl"), response)
            assertEquals(e, ConsentInteractionMapper.toPublicInteraction(response.userInteraction))
        }
    }
}
