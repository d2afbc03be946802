package viewdata

import consent.model.LayerLabels
import consent.model.SecondLayerSettings
import settings.LayerSettings

/**
 * The dialog's content in one language, as a language load gives it.
 */
data class LanguageChange(
    val layers: LayerContent
)

data class LayerContent(
    val firstLayer: LayerSettings,
    val secondLayer: SecondLayerSettings,
    val labels: LayerLabels
)
