package consent.ui

import com.usercentrics.sdk.ui.components.ButtonType

/**
 * The first layer's style; every field defaults to null.
 */
data class LayerStyle(
    val titleStyle: MessageSettings? = null,
    val messageStyle: MessageSettings? = null,
    val logoConfig: LogoConfig? = null,
    val buttonSettings: ButtonLayout? = null,
    val firstLayerActionsOrder: List<ButtonType>? = null,
    val displayedButtons: List<ButtonType>? = null
)
