/*
 * Builds sample consent content and shows it in a ConsentBanner dialog as soon as the activity is
 * created, then stores and logs the user's response. sampleContent builds the first layer (header,
 * links, two button rows), the second layer (one entry holding two categories) and the labels for
 * one language, and wraps them in a LanguageChange. The same function also serves as the language
 * handler, so picking a language in the dialog rebuilds the whole content in that language.
 * ExampleRunTest reads lastResponse after it clicks a button.
 */
package example

import android.app.Activity
import android.os.Bundle
import android.util.Log
import banner.ConsentBanner
import com.usercentrics.sdk.models.settings.UsercentricsService
import com.usercentrics.sdk.ui.components.ButtonType
import consent.model.ControllerLabel
import consent.model.GroupsSource
import consent.model.InfoLabel
import consent.model.LayerEntry
import consent.model.LayerLabels
import consent.model.SecondLayerSettings
import consent.model.ServiceCategory
import consent.ui.AnalyticsEvent
import consent.ui.LanguageUpdateHandler
import consent.ui.UsercentricsConsentUserResponse
import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LanguageSettings
import consent.ui.layer.model.LayerHeaderSettings
import consent.ui.layer.model.LayoutConfig
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.LinkType
import consent.ui.theme.LayerTheme
import consents.ConsentState
import settings.ButtonLabels
import settings.LayerButton
import settings.LayerFooter
import settings.LayerSettings
import settings.PredefinedHeaderSettings
import viewdata.LanguageChange
import viewdata.LayerContent

/**
 * Shows the consent dialog with a small sample content in English or German and logs the
 * user's response under the tag "ConsentExample".
 */
class ExampleActivity : Activity() {
    /** The last response the dialog gave, null until it closes. */
    var lastResponse: UsercentricsConsentUserResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller loads other languages; here the sample content is built in place.
        val languages = LanguageUpdateHandler { language, onLoaded, _ -> onLoaded(sampleContent(language)) }
        // No BannerSettings are passed, so the dialog has no general style settings and no link
        // colour of its own. The first content is English. show() uses its default
        // ContentLayout.FirstLayer. The callback runs at most once per show, because
        // ConsentBanner.finish ignores every call after the first.
        ConsentBanner(this, LayerTheme(), null, sampleContent("en"), "example-controller", languages) { response ->
            lastResponse = response
            // For example, accepting all gives something like "ACCEPT_ALL [essential=true,
            // analytics=true, ads=true] controller=example-controller".
            Log.i(TAG, "Response: ${response.summary()}")
        }.show()
    }

    companion object {
        /**
         * The test streams android.util.Log to stdout, so these lines appear in its output.
         */
        const val TAG = "ConsentExample"
    }
}

/** The interaction and each service's consent, e.g. "ACCEPT_ALL [essential=true, ...]". */
fun UsercentricsConsentUserResponse.summary() =
    "$userInteraction ${consents.map { "${it.templateId}=${it.status}" }} controller=$controllerId"

/** Two categories, three services (one essential), a URL link, a manage-settings link, two languages. */
fun sampleContent(language: String): LanguageChange {
    // Any code other than "de" gives English; for example, "fr" yields the English texts.
    val de = language == "de"
    fun t(english: String, german: String) = if (de) german else english
    // The id becomes the templateId and the name becomes the dataProcessor. Consent starts given
    // only for essential services, so "essential" starts true and "analytics" and "ads" start
    // false.
    fun service(id: String, name: String, essential: Boolean) =
        UsercentricsService(id, name, "1.0", essential, ConsentState(isConsented = essential, history = emptyList()))
    // The second layer's GroupsSource uses these categories.
    val categories = listOf(
        ServiceCategory(t("Essential", "Notwendig"), listOf(
            service("essential", t("Consent storage", "Einwilligungsspeicher"), true)
        )),
        ServiceCategory(t("Marketing", "Marketing"), listOf(
            service("analytics", t("Visitor statistics", "Besucherstatistik"), false),
            service("ads", t("Personalised ads", "Personalisierte Werbung"), false)
        ))
    )
    // Both layers reuse this link. It carries a URL and the analytics event for the privacy
    // policy.
    val privacy = LinkClick(
        t("Privacy policy", "Datenschutzerklärung"), LinkType.URL, "https://example.com/privacy",
        AnalyticsEvent.PRIVACY_POLICY_LINK
    )
    // The footer puts Deny all and Accept all on one row and More alone on a second row. No
    // LayerButton has a label of its own, so each takes its label from ButtonLabels. The test
    // looks for exactly "Accept all".
    val firstLayer = LayerSettings(
        PredefinedHeaderSettings(
            title = t("We value your privacy", "Ihre Privatsphäre ist uns wichtig"),
            contentDescription = t(
                "We use services to run this app and, with your consent, to measure and advertise.",
                "Wir nutzen Dienste für diese App und, mit Ihrer Einwilligung, für Statistik und Werbung."
            ),
            links = listOf(
                privacy, LinkClick(t("Manage settings", "Einstellungen verwalten"), LinkType.MANAGE_SETTINGS)
            )
        ),
        LayerFooter(listOf(
            listOf(LayerButton(ButtonType.DENY_ALL), LayerButton(ButtonType.ACCEPT_ALL)),
            listOf(LayerButton(ButtonType.MORE))
        ))
    )
    // LanguageSettings lists two languages. ContentView shows language buttons only when more than
    // one is available, so both appear, with the selected one in the accent colour.
    val secondLayer = SecondLayerSettings(
        LayoutConfig(),
        LayerHeaderSettings(
            title = t("Privacy settings", "Datenschutzeinstellungen"),
            contentDescription = t("Choose the services you allow.", "Wählen Sie die Dienste, die Sie erlauben."),
            links = listOf(privacy),
            language = LanguageSettings(language, listOf("en", "de"))
        ),
        listOf(LayerEntry(t("Categories", "Kategorien"), GroupsSource(categories)))
    )
    // "OK" is the same in both languages. InfoLabel gets null.
    val labels = LayerLabels(
        ButtonLabels(
            acceptAll = t("Accept all", "Alle akzeptieren"), denyAll = t("Deny all", "Alle ablehnen"),
            more = t("More", "Mehr"), ok = "OK", save = t("Save", "Speichern")
        ),
        AriaLabels(closeButton = t("Close", "Schließen")),
        InfoLabel(null),
        ControllerLabel(t("Controller ID", "Controller-ID"))
    )
    return LanguageChange(LayerContent(firstLayer, secondLayer, labels))
}
