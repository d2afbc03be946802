/*
 * Test support for the consent banner. Samples builds fixed content, BannerHarness shows it in a
 * Robolectric activity, and statuses turns a response into a map. Tests call show first, then find
 * or click text views in the dialog's view tree and read responses. Clicks and response reads idle
 * the main looper, so posted work finishes before checks run. The responses handed over and the
 * languages requested collect in public lists that tests read and clear.
 */
package banner

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import com.usercentrics.sdk.models.settings.UsercentricsService
import com.usercentrics.sdk.ui.components.ButtonType
import consent.model.ControllerLabel
import consent.model.GroupsSource
import consent.model.InfoLabel
import consent.model.LayerEntry
import consent.model.LayerLabels
import consent.model.SecondLayerSettings
import consent.model.ServiceCategory
import consent.ui.BannerSettings
import consent.ui.ContentLayout
import consent.ui.LanguageUpdateHandler
import consent.ui.UsercentricsConsentUserResponse
import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LayerHeaderSettings
import consent.ui.layer.model.LayoutConfig
import consent.ui.layer.model.LinkClick
import consent.ui.theme.LayerTheme
import consents.ConsentState
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.ButtonLabels
import settings.LayerButton
import settings.LayerFooter
import settings.LayerSettings
import settings.PredefinedHeaderSettings
import viewdata.LanguageChange
import viewdata.LayerContent

/** Sample content: Core (essential) and Maps on the first layer and tab 0, Video on tab 1; nothing consented. */
internal object Samples {
    /**
     * Every service starts unconsented with empty history, and has storage information only when
     * it is passed.
     */
    fun service(id: String, name: String, essential: Boolean = false, storage: PredefinedUIStorageInformationButtonInfo? = null) =
        UsercentricsService(id, name, "1", essential, ConsentState(false, emptyList()), storage)

    /**
     * Core is essential, so its toggle stays locked on and the consent manager keeps it consented.
     */
    val marketing = ServiceCategory("Marketing", listOf(service("t0", "Core", essential = true), service("t1", "Maps")))
    val partners = ServiceCategory("Partners", listOf(service("t2", "Video")))
    val labels = LayerLabels(ButtonLabels("Accept all", "Deny all", "More", "OK", "Save"), AriaLabels("Close dialog"), InfoLabel("Info"), ControllerLabel("Controller ID"))

    /**
     * One LayerButton row per list passed, none with its own label.
     */
    fun footer(vararg rows: List<ButtonType>) = LayerFooter(rows.map { row -> row.map { LayerButton(it) } })

    fun content(
        footer: LayerFooter = footer(listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL), listOf(ButtonType.MORE, ButtonType.SAVE)),
        links: List<LinkClick> = emptyList(),
        header: LayerHeaderSettings = LayerHeaderSettings("Settings", "Choose services"),
        entries: List<LayerEntry> = listOf(LayerEntry("Categories", GroupsSource(listOf(marketing))), LayerEntry("Vendors", GroupsSource(listOf(partners)))),
        labels: LayerLabels = this.labels
    ) = LanguageChange(LayerContent(
        LayerSettings(PredefinedHeaderSettings("Privacy", "We use services.", links = links), footer, listOf(marketing)),
        SecondLayerSettings(LayoutConfig(), header, entries),
        labels
    ))
}

/** Shows the banner in a fresh activity and reads the dialog's views. */
internal class BannerHarness(
    settings: BannerSettings? = null,
    content: LanguageChange = Samples.content(),
    translate: (String) -> LanguageChange? = { null }
) {
    // setup() drives the activity to resumed, so the dialog has a live window to attach to.
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val responses = mutableListOf<UsercentricsConsentUserResponse>()
    val languages = mutableListOf<String>()
    // The language handler records each requested language. When translate returns content it
    // passes that to the second callback; a null result never calls it, and the third argument is
    // ignored. Each response the banner hands over is appended to responses.
    private val banner = ConsentBanner(activity, LayerTheme(), settings, content, "ctrl",
        LanguageUpdateHandler { language, ok, _ -> languages += language; translate(language)?.let(ok) }) { responses += it }
    // Set by show; reading it before show throws.
    lateinit var dialog: Dialog

    fun show(layout: ContentLayout = ContentLayout.FirstLayer) = apply {
        banner.show(layout)
        // The dialog is read from Robolectric's latest dialog right after showing.
        dialog = ShadowDialog.getLatestDialog()
    }

    // Collects every TextView in the dialog depth first, in child order; buttons are included
    // because they extend TextView.
    fun views(): List<TextView> = walk(dialog.window!!.decorView)

    fun texts() = views().map { it.text.toString() }

    // single throws unless exactly one view has this exact text, so a duplicate label fails the
    // test.
    fun find(text: String) = views().single { it.text.toString() == text }

    fun click(text: String) {
        // Idling lets work posted by the click handler run before the test reads state.
        find(text).performClick()
        idle()
    }

    /** The dialog is closed and exactly one response was handed over since the last one read. */
    fun response(): UsercentricsConsentUserResponse {
        idle()
        assertFalse(dialog.isShowing)
        // single fails on zero responses or on several; clearing means the next call sees only new
        // responses.
        return responses.single().also { responses.clear() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Views that are neither text nor groups, such as images, add nothing.
    private fun walk(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Maps each consent's templateId to its status; with a duplicate id the last one wins.
 */
internal fun UsercentricsConsentUserResponse.statuses() = consents.associate { it.templateId to it.status }
