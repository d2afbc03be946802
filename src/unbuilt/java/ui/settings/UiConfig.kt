/*
 * Groups customization, language and label settings into three read-only properties.
 */
package ui.settings

import model.CustomizationSettings
import model.LanguageSettings

class UiConfig(
    val customization: CustomizationSettings,
    val language: LanguageSettings,
    val labels: LabelConfig
)
