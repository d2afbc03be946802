/*
 * Adapts header settings for a consent layer into view state and forwards user actions to the
 * parent second-layer actions. The links and the header image are computed lazily and cached after
 * the first read, while the other values are read straight from settings or the parent on each
 * access. Link actions are mapped to button types, so accept-all, deny-all and show-second-layer
 * reuse the parent's button handling. Going back closes the banner.
 */
package ui.layer

import com.usercentrics.sdk.ui.components.ButtonType
import consent.ui.ImageSource
import consent.ui.LayerVisibility
import consent.ui.layer.SecondLayerActions
import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LanguageSettings
import consent.ui.layer.model.LayerHeaderSettings
import consent.ui.layer.model.LayoutConfig
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.LinkType
import consent.ui.layer.model.SecondLayerLinkType
import util.toNullableList

internal class LayerLinksViewModelImpl(
    private val settings: LayerHeaderSettings,
    private val layerVisibility: LayerVisibility,
    private val parentViewModel: SecondLayerActions
) : LayerLinksViewModel {

    /**
     * Computed on first read and cached. For example, with FIRST_LAYER_ONLY, a list of one URL
     * link and one other link keeps only the other link.
     */
    private val visibleLinks: Lazy<List<LinkClick>?> = lazy {
        // URL links are dropped when links are not meant for the second layer
        val urlLinksHidden = layerVisibility == LayerVisibility.FIRST_LAYER_ONLY || layerVisibility == LayerVisibility.HIDDEN
        settings.links
            .filterNot { urlLinksHidden && it.linkType() == LinkType.URL }
            .toNullableList()
    }

    /**
     * A null or blank URL gives no image rather than a source with an empty URL.
     */
    private fun buildLinkUrl(url: String?): ImageSource? {
        return if (url.isNullOrBlank()) {
            null
        } else {
            ImageSource.ImageUrl(url)
        }
    }

    private val headerImage = lazy {
        // The parent's logo takes priority; the privacy policy URL is used only when there is no
        // logo.
        parentViewModel.logo ?: buildLinkUrl(settings.privacyPolicyUrl)
    }

    override fun onLinkClicked(link: LinkClick) {
        parentViewModel.onLinkClick(link)
    }

    override fun onLinkAction(linkType: SecondLayerLinkType) {
        // Link types other than these three produce no button click at all.
        val userAction = when (linkType) {
            SecondLayerLinkType.ACCEPT_ALL_LINK -> ButtonType.ACCEPT_ALL
            SecondLayerLinkType.DENY_ALL_LINK -> ButtonType.DENY_ALL
            SecondLayerLinkType.SHOW_SECOND_LAYER -> ButtonType.MORE
            else -> null
        }

        userAction?.let { parentViewModel.onButtonClick(it) }
    }

    override val layoutConfig: LayoutConfig
        get() = settings.layoutConfig
    override val privacyPolicyLink: ImageSource?
        get() = headerImage.value
    override val links: List<LinkClick>?
        get() = visibleLinks.value
    override val title: String
        get() = settings.title
    override val ariaLabels: AriaLabels
        get() = parentViewModel.labels.ariaLabels
    override val contentDescription: String
        get() = settings.contentDescription
    override val language: LanguageSettings?
        get() = settings.language
    override val isSecondLayer: Boolean
        get() = parentViewModel.isWideLayout

    override fun setLanguage(language: String) {
        parentViewModel.onSelectLanguage(language)
    }

    override fun goBack() {
        parentViewModel.closeBanner()
    }
}
