package consent.ui.layer

import consent.service.StorageInfoButton
import consent.ui.toggle.ToggleService

/**
 * The second layer's tabs; initialTab is the one shown first.
 */
data class LayerData(
    val initialTab: Int,
    val layers: List<LayerGroup>
)

data class LayerGroup(
    val title: String,
    val groups: List<ServiceGroup>
)

data class ServiceGroup(
    val name: String,
    val services: List<LayerItem>,
    val storageInfoButton: StorageInfoButton?
)

/**
 * A service's row: its name, its toggle and labelled actions.
 */
class LayerItem(
    val title: String,
    val toggle: ToggleService,
    val actions: List<Pair<String, () -> Unit>> = emptyList()
)
