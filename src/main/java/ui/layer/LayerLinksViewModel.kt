/*
 * Contract between a layer's header-and-links view and its model. The view reads display values
 * such as title, links and labels from it, and reports user actions like link taps, language
 * choice and going back through it.
 */
package ui.layer

import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LanguageSettings
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.SecondLayerLinkType
import consent.ui.ImageSource
import consent.ui.layer.model.LayoutConfig

internal interface LayerLinksViewModel {
    val layoutConfig: LayoutConfig
    val privacyPolicyLink: ImageSource?
    val links: List<LinkClick>?

    fun goBack()
    fun onLinkClicked(link: LinkClick)
    fun onLinkAction(linkType: SecondLayerLinkType)

    val ariaLabels: AriaLabels
    val language: LanguageSettings?
    fun setLanguage(language: String)

    val isSecondLayer: Boolean

    // UI
    val title: String
    val contentDescription: String
}
