/*
 * Immutable content for the second layer, plus the labels the layers share. Each class returns its
 * constructor values through accessor methods and does no checking or transformation. A tab pairs
 * a label with a source of groups, and each group is a named list of services with optional
 * storage information.
 */
package consent.model

import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import com.usercentrics.sdk.models.settings.UsercentricsService
import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LayerHeaderSettings
import consent.ui.layer.model.LayoutConfig
import settings.ButtonLabels

/**
 * The second layer: its header and its tabs.
 */
class SecondLayerSettings(
    private val config: LayoutConfig,
    private val settings: LayerHeaderSettings,
    private val entries: List<LayerEntry>
) {
    fun config() = config
    fun settings() = settings
    fun entries() = entries
}

/**
 * One tab: its label and where its groups come from.
 */
class LayerEntry(private val label: String, private val source: GroupsSource) {
    fun label() = label
    fun source() = source
}

/**
 * Plain groups; nested groups also offer each service's storage information.
 */
open class GroupsSource(private val groups: List<ServiceCategory>) {
    fun groups() = groups
}

/**
 * Adds no members of its own; only its type sets it apart from GroupsSource.
 */
class NestedGroupsSource(groups: List<ServiceCategory>) : GroupsSource(groups)

/**
 * storageInfo is null unless it is passed.
 */
class ServiceCategory(
    private val name: String,
    private val services: List<UsercentricsService>,
    private val storageInfo: PredefinedUIStorageInformationButtonInfo? = null
) {
    fun name() = name
    fun services() = services
    fun storageInfo() = storageInfo
}

data class LayerLabels(
    val buttonLabels: ButtonLabels,
    val ariaLabels: AriaLabels,
    val info: InfoLabel,
    val controller: ControllerLabel
)

/**
 * The label may be null; a row's storage action then falls back to the storage information's
 * title.
 */
data class InfoLabel(val label: String?)

data class ControllerLabel(val label: String)
