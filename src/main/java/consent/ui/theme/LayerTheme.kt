package consent.ui.theme

import androidx.annotation.ColorInt

/**
 * The layers' colours: accent for links and the main buttons, secondary for the other buttons.
 */
data class LayerTheme(
    @ColorInt val backgroundColor: Int = 0xFFFFFFFF.toInt(),
    @ColorInt val textColor: Int = 0xFF212121.toInt(),
    @ColorInt val accentColor: Int = 0xFF1A5FB4.toInt(),
    @ColorInt val buttonTextColor: Int = 0xFFFFFFFF.toInt(),
    @ColorInt val secondaryButtonColor: Int = 0xFFDDDDDD.toInt()
)
