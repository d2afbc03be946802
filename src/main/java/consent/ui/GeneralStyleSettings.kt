/*
 * Optional general style overrides for the consent layers; every field defaults to null, meaning
 * not set.
 */
package consent.ui

import androidx.annotation.ColorInt

/**
 * The dialog controller treats null links as BOTH. It makes the dialog non-cancelable and
 * fullscreen only when the matching flag is exactly true, and changes the status bar only when
 * statusBarColor is set.
 */
data class GeneralStyleSettings(
  @ColorInt val textColor: Int? = null,
  @ColorInt val layerBackgroundColor: Int? = null,
  @ColorInt val layerBackgroundSecondaryColor: Int? = null,
  @ColorInt val linkColor: Int? = null,
  @ColorInt val tabColor: Int? = null,
  @ColorInt val bordersColor: Int? = null,
  val toggleStyleSettings: ToggleStyleSettings? = null,
  val font: FontSettings? = null,
  val logo: ImageSource? = null,
  val links: LayerVisibility? = null,
  val disableSystemBackButton: Boolean? = null,
  @ColorInt val statusBarColor: Int? = null,
  val windowFullscreen: Boolean? = null,
)
