/*
 * Optional per-layer banner styles and a variant name, each defaulting to null.
 */
package consent.ui

data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: LayerStyle? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null,
    val variantName: String? = null
)
