/*
 * Immutable settings for the first layer: header texts and links, footer buttons with an optional
 * CCPA toggle, and service categories. Each class returns its constructor values through getters.
 * ButtonLabels turns a button type into its display text, for callers that build buttons without
 * their own label.
 */
package settings

import com.usercentrics.sdk.ui.components.ButtonType
import consent.model.ServiceCategory
import consent.ui.layer.model.LinkClick

/**
 * The first layer: its header, its footer and its categories.
 */
class LayerSettings(
    private val headerSettings: PredefinedHeaderSettings,
    private val footer: LayerFooter,
    private val categories: List<ServiceCategory> = emptyList()
) {
    fun getHeaderSettings() = headerSettings
    fun getFooter() = footer
    fun getCategories() = categories
}

/**
 * shortDescription, when given, shows first and headerText above it; the content description
 * shows once the message is expanded.
 */
class PredefinedHeaderSettings(
    private val title: String,
    private val contentDescription: String,
    private val shortDescription: String? = null,
    private val headerText: String? = null,
    private val links: List<LinkClick> = emptyList(),
    private val linkMessage: String? = null,
    private val logoUrl: String? = null,
    private val logoAlignment: String? = null,
    private val headerOption: Boolean? = null
) {
    fun getTitle() = title
    fun getContentDescription() = contentDescription
    fun getShortDescription() = shortDescription
    fun getHeaderText() = headerText
    fun getLinks() = links
    fun getLinkMessage() = linkMessage
    /**
     * The URL is kept as given, with no parsing.
     */
    fun getLogoUrl() = logoUrl
    /**
     * The alignment is a raw string; Alignment.from can read it case-insensitively and gives null
     * for an unknown name.
     */
    fun getLogoAlignment() = logoAlignment
    fun getHeaderOption() = headerOption
}

/**
 * The button rows (the alternate ones for a wide layout) and the CCPA toggle with its start value.
 */
class LayerFooter(
    private val buttonRows: List<List<LayerButton>>,
    private val alternateButtonRows: List<List<LayerButton>> = buttonRows,
    private val ccpaToggle: CcpaToggle? = null,
    private val ccpaToggleValue: Boolean? = null,
    private val labeledButton: LayerButton? = null
) {
    fun getButtonRows() = buttonRows
    /**
     * These are the same rows as getButtonRows unless a separate list was passed.
     */
    fun getAlternateButtonRows() = alternateButtonRows
    fun getCcpaToggle() = ccpaToggle
    /**
     * This is null unless given, and it is independent of the toggle, so a toggle can come without
     * a start value.
     */
    fun getCcpaToggleValue() = ccpaToggleValue
    fun getLabeledButton() = labeledButton
}

class CcpaToggle(private val label: String) {
    fun getLabel() = label
}

/**
 * The label is optional; LayerActionContext builds buttons without one.
 */
class LayerButton(val type: ButtonType, private val label: String? = null) {
    fun getLabel() = label
}

data class ButtonLabels(
    val acceptAll: String,
    val denyAll: String,
    val more: String,
    val ok: String,
    val save: String
) {
    /**
     * The when has no else branch, so it must cover every ButtonType; a new ButtonType constant
     * stops this from compiling until it gets a branch.
     */
    fun labelFor(type: ButtonType) = when (type) {
        ButtonType.ACCEPT_ALL -> acceptAll
        ButtonType.DENY_ALL -> denyAll
        ButtonType.MORE -> more
        ButtonType.OK -> ok
        ButtonType.SAVE -> save
    }
}
