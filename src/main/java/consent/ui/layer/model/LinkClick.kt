package consent.ui.layer.model

import consent.ui.AnalyticsEvent

/**
 * A header link: a URL, or a way into the second layer at a tab.
 */
class LinkClick(
    private val label: String,
    private val linkType: LinkType,
    private val url: String? = null,
    private val analyticsEvent: AnalyticsEvent = AnalyticsEvent.MORE_INFORMATION_LINK
) {
    fun label() = label
    fun linkType() = linkType
    fun url() = url
    fun analyticsEvent() = analyticsEvent
}

/**
 * tabIndex is the second layer's tab a link opens.
 */
enum class LinkType(val tabIndex: Int?) {
    URL(null),
    MANAGE_SETTINGS(0),
    VENDOR_LIST(1)
}

enum class SecondLayerLinkType {
    ACCEPT_ALL_LINK,
    DENY_ALL_LINK,
    SHOW_SECOND_LAYER
}

data class AriaLabels(
    val closeButton: String? = null
)

/**
 * The languages a layer can be shown in, and the one it is in.
 */
data class LanguageSettings(
    val selected: String,
    val available: List<String>
)

/**
 * isEnabled: the CCPA opt-out starts on, and OK denies all.
 */
data class LayoutConfig(
    val isEnabled: Boolean = false
)

data class LayerHeaderSettings(
    val title: String,
    val contentDescription: String,
    val links: List<LinkClick> = emptyList(),
    val privacyPolicyUrl: String? = null,
    val layoutConfig: LayoutConfig = LayoutConfig(),
    val language: LanguageSettings? = null
)
