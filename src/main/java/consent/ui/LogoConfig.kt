/*
 * A closed set of logo choices: none, an extended image, or an image with optional alignment and
 * height.
 */
package consent.ui

sealed class LogoConfig {
  object NoLogo : LogoConfig()
  data class ExtendedLogoSettings(val image: ImageSource) : LogoConfig()
  data class LogoSettings(
    val image: ImageSource,
    val alignment: Alignment? = null,
    val heightInDp: Float? = null
  ) : LogoConfig()
}
