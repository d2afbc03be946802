/*
 * Chooses the second layer's buttons and passes their clicks on. The button types come from the
 * layout config and are wrapped as LayerButtons without their own labels. They are then handed to
 * StyledButton.buildRows with the theme, labels and button layout.
 */
package consent.ui.layer.action

import com.usercentrics.sdk.ui.components.ButtonType
import com.usercentrics.sdk.ui.components.StyledButton
import consent.ui.ButtonLayout
import consent.ui.layer.SecondLayerActions
import consent.ui.layer.model.LayoutConfig
import consent.ui.theme.LayerTheme
import settings.ButtonLabels
import settings.LayerButton

/**
 * The second layer's buttons and where their clicks go.
 */
internal interface LayerAction {
    fun buttons(): List<List<StyledButton>>
    fun onButtonClick(type: ButtonType)
}

/**
 * With the CCPA layout OK alone decides; otherwise accept all, deny all and save.
 */
internal class LayerActionContext(
    private val config: LayoutConfig,
    private val isWideLayout: Boolean,
    private val buttonLayout: ButtonLayout?,
    private val labels: ButtonLabels,
    private val secondLayerTheme: LayerTheme,
    private val layerActions: SecondLayerActions
) : LayerAction {
    override fun buttons(): List<List<StyledButton>> {
        // With isEnabled there is one row holding OK only. Otherwise accept-all and deny-all share
        // the first row and save sits alone on the second.
        val rows = if (config.isEnabled) listOf(listOf(ButtonType.OK))
        else listOf(listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL), listOf(ButtonType.SAVE))
        return StyledButton.buildRows(false, buttonLayout, rows.map { row -> row.map { LayerButton(it) } }, secondLayerTheme, labels)
    }

    /**
     * Every type, OK included, goes unchanged to layerActions; nothing changes here.
     */
    override fun onButtonClick(type: ButtonType) = layerActions.onButtonClick(type)
}
