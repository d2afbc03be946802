/*
 * Checks the banner's second layer, reached either by showing it directly or by clicking More on
 * the first layer through the secondLayer helper. The tests toggle and save services, answer with
 * accept all, deny all or the optional close button, switch language through the translate
 * callback, and open a service's storage information or copy the controller id. Answers are read
 * from the harness response, with statuses in the same three-service shape as on the first layer.
 * Actions that stay inside the layer must leave responses empty and the banner showing.
 */
package banner

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import consent.model.LayerEntry
import consent.model.NestedGroupsSource
import consent.model.ServiceCategory
import consent.ui.BannerSettings
import consent.ui.ConsentInteraction
import consent.ui.ContentLayout
import consent.ui.SecondLayerStyleSettings
import consent.ui.layer.model.LanguageSettings
import consent.ui.layer.model.LayerHeaderSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import settings.ButtonLabels
import viewdata.LanguageChange

@RunWith(RobolectricTestRunner::class)
class ConsentBannerSecondLayerTest {
    /**
     * Shows the first layer and clicks More, so tests using it start at the second layer opened
     * from the first; translate maps a language code to replacement content, and the default gives
     * null for every code.
     */
    private fun secondLayer(settings: BannerSettings? = null, content: LanguageChange = Samples.content(), translate: (String) -> LanguageChange? = { null }) =
        BannerHarness(settings, content, translate).show().apply { click("More") }

    /** One nested tab: Chat has storage information, its group too. */
    private val storageContent = Samples.content(entries = listOf(LayerEntry("Storage", NestedGroupsSource(listOf(ServiceCategory(
        "Functional",
        listOf(Samples.service("t3", "Chat", storage = PredefinedUIStorageInformationButtonInfo("Chat cookies", "https://example.com/chat"))),
        PredefinedUIStorageInformationButtonInfo("Device storage", "https://example.com/storage")
    ))))))

    @Test
    fun showingTheSecondLayerAloneShowsItsTabsAndTogglesAndAnswersOnce() {
        // ContentLayout.SecondLayer opens the second layer straight away, so the first layer's
        // title Privacy must never appear.
        val h = BannerHarness().show(ContentLayout.SecondLayer)
        val texts = h.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Choose services", "Categories", "Vendors", "Core", "Maps", "Save")))
        assertFalse(texts.toString(), "Privacy" in texts)
        h.click("Deny all")
        assertEquals(ConsentInteraction.DENY_ALL, h.response().userInteraction)
    }

    @Test
    fun saveHandsTheToggledServiceAsGranular() {
        val h = secondLayer()
        // As on the first layer, clicking Maps switches t2 off before Save.
        h.click("Maps")
        h.click("Save")
        val response = h.response()
        assertEquals(ConsentInteraction.GRANULAR, response.userInteraction)
        assertEquals(mapOf("t0" to true, "t1" to true, "t2" to false), response.statuses())
    }

    @Test
    fun acceptAllAndDenyAllCloseWithTheirResponseOnce() {
        for ((button, interaction, statuses) in listOf(
            Triple("Accept all", ConsentInteraction.ACCEPT_ALL, mapOf("t0" to true, "t1" to true, "t2" to true)),
            Triple("Deny all", ConsentInteraction.DENY_ALL, mapOf("t0" to true, "t1" to false, "t2" to false))
        )) {
            // A fresh harness per button, so each answer comes from its own banner.
            val h = secondLayer()
            h.click(button)
            val response = h.response()
            assertEquals(button, interaction, response.userInteraction)
            assertEquals(button, statuses, response.statuses())
        }
    }

    @Test
    fun closeButtonShowsOnlyWhenAskedAndClosesWithNoInteraction() {
        // Without showCloseButton there is no Close label on screen at all.
        assertFalse("Close" in secondLayer().texts())
        val h = secondLayer(BannerSettings(secondLayerStyleSettings = SecondLayerStyleSettings(showCloseButton = true)))
        h.click("Close")
        assertEquals(ConsentInteraction.NO_INTERACTION, h.response().userInteraction)
    }

    @Test
    fun pickingALanguageRebuildsTheLayerInIt() {
        // Both contents list en and de, so the picker offers de as a clickable label.
        val both = listOf("en", "de")
        val german = Samples.content(
            header = LayerHeaderSettings("Einstellungen", "Dienste waehlen", language = LanguageSettings("de", both)),
            labels = Samples.labels.copy(buttonLabels = ButtonLabels("Alle akzeptieren", "Alle ablehnen", "Mehr", "OK", "Speichern"))
        )
        val english = Samples.content(header = LayerHeaderSettings("Settings", "Choose services", language = LanguageSettings("en", both)))
        // translate returns content only for de.
        val h = secondLayer(content = english, translate = { if (it == "de") german else null })
        h.click("de")
        // One click must lead to exactly one language request, for de.
        assertEquals(listOf("de"), h.languages)
        val texts = h.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Einstellungen", "Dienste waehlen", "Alle akzeptieren", "Alle ablehnen", "Speichern")))
        // No English label may survive the rebuild.
        assertFalse(texts.toString(), "Settings" in texts || "Accept all" in texts)
        // The rebuilt buttons must still answer, so the new layer reaches the same response path.
        h.click("Alle akzeptieren")
        assertEquals(ConsentInteraction.ACCEPT_ALL, h.response().userInteraction)
    }

    @Test
    fun infoActionShowsTheServiceStorageInformation() {
        val h = secondLayer(content = storageContent)
        // The storage information shown must be Chat's own, not its group's Device storage entry.
        h.click("Info")
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        // The information opens as a separate alert on top of the banner, which stays open.
        assertNotSame(h.dialog, alert)
        assertTrue(alert.isShowing)
        assertEquals("Chat cookies", shadowOf(alert).title)
        // The alert's view is a TextView holding the information URL.
        assertEquals("https://example.com/chat", (shadowOf(alert).view as TextView).text.toString())
        assertTrue(h.dialog.isShowing)
        assertTrue(h.responses.isEmpty())
    }

    @Test
    fun copyPutsTheControllerIdOnTheClipboard() {
        val h = secondLayer(content = storageContent)
        h.click("Copy")
        // !! fails the test if nothing was put on the activity's clipboard.
        val clip = (h.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clip label names what was copied; its first item carries the controller id.
        assertEquals("Controller ID", clip.description.label)
        assertEquals("ctrl", clip.getItemAt(0).text.toString())
    }
}
