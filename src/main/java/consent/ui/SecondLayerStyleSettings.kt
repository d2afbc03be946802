/*
 * Optional second-layer button layout and close-button flag, both defaulting null.
 */
package consent.ui

data class SecondLayerStyleSettings(
    val buttonLayout: ButtonLayout? = null,
    val showCloseButton: Boolean? = null
)
