/*
 * Drives the consent banner's first layer through BannerHarness under Robolectric and checks what
 * each user action hands back. Every test shows a banner, clicks visible labels by their text,
 * then reads the recorded response or the dialog and activity state. A response carries a user
 * interaction, a status per service keyed t0 to t2, and the controller id, compared here against
 * the maps allOn and essentialOnly. Links, the back press and the status-bar colour are checked
 * for their side effects, and actions that only navigate must leave responses empty with the
 * dialog still showing.
 */
package banner

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.usercentrics.sdk.ui.components.ButtonType
import consent.ui.BannerSettings
import consent.ui.ConsentInteraction
import consent.ui.ContentLayout
import consent.ui.GeneralStyleSettings
import consent.ui.LayerVisibility
import consent.ui.layer.model.LayerHeaderSettings
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.LinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.CcpaToggle
import settings.LayerButton
import settings.LayerFooter

@RunWith(RobolectricTestRunner::class)
class ConsentBannerFirstLayerTest {
    /**
     * Expected statuses after an accept: every one of the three sample services granted.
     */
    private val allOn = mapOf("t0" to true, "t1" to true, "t2" to true)
    /**
     * Expected statuses after a denial: t0 keeps true even then, as the name essentialOnly marks
     * it, while t1 and t2 turn false.
     */
    private val essentialOnly = mapOf("t0" to true, "t1" to false, "t2" to false)

    @Test
    fun showsTitleMessageCategoryServicesAndButtons() {
        // Passing the collected texts as the assertion message shows what was on screen when an
        // expected label is missing.
        val texts = BannerHarness().show().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Privacy", "We use services.", "Marketing", "Core", "Maps", "Accept all", "Deny all", "More", "Save")))
    }

    @Test
    fun acceptAllAndDenyAllCloseWithTheirResponseOnce() {
        // One banner shown again after its first answer: each show answers once.
        val h = BannerHarness()
        for ((button, interaction, statuses) in listOf(
            Triple("Accept all", ConsentInteraction.ACCEPT_ALL, allOn),
            Triple("Deny all", ConsentInteraction.DENY_ALL, essentialOnly)
        )) {
            h.show()
            h.click(button)
            val response = h.response()
            assertEquals(button, interaction, response.userInteraction)
            assertEquals(button, statuses, response.statuses())
            // ctrl is the controller id both answers must carry unchanged.
            assertEquals("ctrl", response.controllerId)
        }
    }

    @Test
    fun saveHandsTheToggledServiceAsGranular() {
        val h = BannerHarness().show()
        // Clicking a service's label flips its toggle; the expected map below shows Maps is t2 and
        // starts granted, so Save must hand t2 as false.
        h.click("Maps")
        h.click("Save")
        val response = h.response()
        assertEquals(ConsentInteraction.GRANULAR, response.userInteraction)
        assertEquals(mapOf("t0" to true, "t1" to true, "t2" to false), response.statuses())
    }

    @Test
    fun okDeniesAllWithTheCcpaToggleOnAndAcceptsAllWithItOff() {
        // Each pass pairs the toggle's final position with the answer OK must give: on means deny
        // all, off means accept all.
        for ((on, interaction, statuses) in listOf(
            Triple(true, ConsentInteraction.DENY_ALL, essentialOnly),
            Triple(false, ConsentInteraction.ACCEPT_ALL, allOn)
        )) {
            // The toggle starts the other way, so the user's change is what OK reads.
            val footer = LayerFooter(listOf(listOf(LayerButton(ButtonType.OK))), ccpaToggle = CcpaToggle("Do not sell"), ccpaToggleValue = !on)
            // The footer has a single row holding only an OK button, so OK and the toggle are its
            // only actions.
            val h = BannerHarness(content = Samples.content(footer = footer)).show()
            // Flips the toggle from its starting value !on to on.
            h.click("Do not sell")
            h.click("OK")
            val response = h.response()
            assertEquals("on=$on", interaction, response.userInteraction)
            assertEquals("on=$on", statuses, response.statuses())
        }
    }

    @Test
    fun moreAndSettingsLinksOpenTheSecondLayerAtTheirTab() {
        val links = listOf(LinkClick("Manage", LinkType.MANAGE_SETTINGS), LinkClick("Vendor list", LinkType.VENDOR_LIST))
        // Each row is the label to click, the tab expected to be selected, a service that tab
        // lists and one it must not list; Vendors shows Video but not Maps, Categories the
        // reverse.
        for ((trigger, tab, shown, hidden) in listOf(
            listOf("More", "Categories", "Maps", "Video"),
            listOf("Manage", "Categories", "Maps", "Video"),
            listOf("Vendor list", "Vendors", "Video", "Maps")
        )) {
            val h = BannerHarness(content = Samples.content(links = links)).show()
            h.click(trigger)
            val texts = h.texts()
            assertTrue(trigger, "Settings" in texts && shown in texts)
            assertFalse(trigger, hidden in texts)
            // The tab label's view reports isSelected for the tab the second layer opened at.
            assertTrue(trigger, h.find(tab).isSelected)
            assertTrue(h.dialog.isShowing)
            // Opening the second layer is navigation, not an answer, so no response may be
            // recorded.
            assertTrue(h.responses.isEmpty())
        }
    }

    @Test
    fun urlLinkStartsAViewIntentAndKeepsTheDialog() {
        val url = "https://example.com/privacy"
        val h = BannerHarness(content = Samples.content(links = listOf(LinkClick("Privacy policy", LinkType.URL, url)))).show()
        h.click("Privacy policy")
        // Robolectric records started activities on the shadow instead of launching them, so
        // nextStartedActivity is the intent the link fired.
        val intent = shadowOf(h.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(url), intent.data)
        // Following an outside link leaves the banner open and unanswered.
        assertTrue(h.dialog.isShowing)
        assertTrue(h.responses.isEmpty())
    }

    @Test
    fun backClosesWithNoInteractionOnlyWhenCancelable() {
        val h = BannerHarness().show()
        // On a cancelable banner, back closes it and answers NO_INTERACTION.
        h.dialog.onBackPressed()
        assertEquals(ConsentInteraction.NO_INTERACTION, h.response().userInteraction)

        // disableSystemBackButton makes back do nothing: no close and no answer.
        val locked = BannerHarness(BannerSettings(GeneralStyleSettings(disableSystemBackButton = true))).show()
        locked.dialog.onBackPressed()
        // Pending work is run before the checks, so a close that had not run yet cannot pass for
        // the dialog staying open.
        locked.idle()
        assertTrue(locked.dialog.isShowing)
        assertTrue(locked.responses.isEmpty())
    }

    @Test
    fun theBarHasTheSettingsColourWhileShownAndItsOldColourOnceClosed() {
        // Both layouts must apply the settings colour and restore the old one.
        for (layout in listOf(ContentLayout.FirstLayer, ContentLayout.SecondLayer)) {
            val h = BannerHarness(BannerSettings(GeneralStyleSettings(statusBarColor = Color.RED)))
            // A known colour is set first so the restored value can be told apart from the one the
            // settings impose.
            h.activity.window.statusBarColor = Color.BLUE
            h.show(layout)
            assertEquals("$layout", Color.RED, h.activity.window.statusBarColor)
            h.click("Accept all")
            // The colour is read again only after the answer has arrived, when the banner has
            // closed.
            h.response()
            assertEquals("$layout", Color.BLUE, h.activity.window.statusBarColor)
        }
    }

    @Test
    fun urlLinksShowOnlyOnTheLayersTheVisibilityAllows() {
        val content = Samples.content(
            links = listOf(LinkClick("Privacy policy", LinkType.URL, "https://example.com/privacy"), LinkClick("Manage", LinkType.MANAGE_SETTINGS)),
            header = LayerHeaderSettings("Settings", "Choose services", links = listOf(LinkClick("Imprint", LinkType.URL, "https://example.com/imprint")))
        )
        // Body links appear on the first layer and header links on the second; each visibility
        // value must hide one of the two URL links.
        for ((visibility, onFirst, onSecond) in listOf(
            Triple(LayerVisibility.SECOND_LAYER_ONLY, false, true),
            Triple(LayerVisibility.FIRST_LAYER_ONLY, true, false)
        )) {
            val h = BannerHarness(BannerSettings(GeneralStyleSettings(links = visibility)), content).show()
            assertEquals("$visibility", onFirst, "Privacy policy" in h.texts())
            // Manage is a settings link, not a URL link, so it stays visible under both values and
            // always reaches the second layer.
            h.click("Manage")
            assertEquals("$visibility", onSecond, "Imprint" in h.texts())
        }
    }
}
