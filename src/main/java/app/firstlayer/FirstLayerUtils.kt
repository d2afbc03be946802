package app.firstlayer

import consent.ui.LogoConfig

/**
 * Checks whether the first layer's logo configuration is [LogoConfig.ExtendedLogoSettings].
 *
 * @return true if the logo configuration is extended logo settings, false otherwise
 */
fun FirstLayerView.hasLinkContent(): Boolean = when (this.getLogoConfig()) {
    is LogoConfig.ExtendedLogoSettings -> true
    else -> false
}
