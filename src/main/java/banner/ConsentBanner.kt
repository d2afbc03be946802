package banner

import android.content.Context
import consent.coordinator.ConsentCoordinator
import consent.coordinator.ConsentOptions
import consent.manager.DefaultConsentManager
import consent.ui.BannerSettings
import consent.ui.ContentLayout
import consent.ui.LanguageUpdateHandler
import consent.ui.UsercentricsConsentUserResponse
import consent.ui.UsercentricsDialogController
import consent.ui.theme.LayerTheme
import consent.util.openUrl
import holder.UiHolder
import viewdata.LanguageChange

/**
 * Shows the consent dialog for the content and hands the user's response to onResponse once.
 * languageUpdateHandler loads the content in another language when the user picks one.
 */
class ConsentBanner(
    private val context: Context,
    private val theme: LayerTheme,
    private val settings: BannerSettings? = null,
    private val content: LanguageChange,
    private val controllerId: String,
    private val languageUpdateHandler: LanguageUpdateHandler,
    private val onResponse: (UsercentricsConsentUserResponse) -> Unit
) : ConsentCoordinator {
    private var controller: UsercentricsDialogController? = null
    private var finished = false

    /**
     * The first layer, or the second layer alone with ContentLayout.SecondLayer.
     */
    fun show(layout: ContentLayout = ContentLayout.FirstLayer) {
        val services = content.layers.firstLayer.getCategories().flatMap { it.services() } +
            content.layers.secondLayer.entries().flatMap { entry -> entry.source().groups().flatMap { it.services() } }
        val uiHolder = UiHolder(content, DefaultConsentManager(services, controllerId), languageUpdateHandler, controllerId)
        finished = false
        controller = UsercentricsDialogController(
            context, theme, settings, settings?.generalStyleSettings?.linkColor, false, this, uiHolder
        )
        controller?.renderLayout(layout)
    }

    // The dismiss listener finishes again with the close response: only the first one counts.
    override fun finish(response: UsercentricsConsentUserResponse?) {
        if (finished) return
        finished = true
        controller?.dismiss()
        response?.let(onResponse)
    }

    override fun openUrl(url: String) = context.openUrl(url)

    override fun showSecondLayer(options: ConsentOptions?) {
        controller?.showSecondLayer(options)
    }
}
