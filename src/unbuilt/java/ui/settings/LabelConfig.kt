/*
 * Groups general, service and aria label settings into three read-only properties.
 */
package ui.settings

import model.AriaLabels
import model.GeneralSettings
import model.ServiceSettings

class LabelConfig(
    val general: GeneralSettings,
    val service: ServiceSettings,
    val ariaLabels: AriaLabels
)
