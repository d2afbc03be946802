/*
 * Turns a service and its toggle into a second-layer row titled with its data processor. The plain
 * mapper adds no actions. The dispatcher adds two actions when the service has storage
 * information: one passes that information to showStorageInfo and the other passes its URL to
 * openUrl. Neither implementation reads the mediator.
 */
package consent.ui.layer.mapping

import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import com.usercentrics.sdk.models.settings.UsercentricsService
import consent.model.LayerLabels
import consent.ui.layer.LayerItem
import consent.ui.toggle.ToggleMediator
import consent.ui.toggle.ToggleService

/**
 * Maps a service to its row with the given toggle.
 */
interface ItemMapper {
    fun map(service: UsercentricsService, toggle: ToggleService, mediator: ToggleMediator): LayerItem
}

class DefaultItemMapper : ItemMapper {
    override fun map(service: UsercentricsService, toggle: ToggleService, mediator: ToggleMediator) =
        LayerItem(service.dataProcessor, toggle)
}

/**
 * Maps a service to its row with its storage-information actions: the dialog and the URL.
 */
internal interface LayerDispatcher {
    fun dispatch(service: UsercentricsService, toggle: ToggleService, mediator: ToggleMediator, labels: LayerLabels): LayerItem
}

internal class DefaultLayerDispatcher(
    private val openUrl: (String) -> Unit,
    private val showStorageInfo: (PredefinedUIStorageInformationButtonInfo) -> Unit
) : LayerDispatcher {
    override fun dispatch(service: UsercentricsService, toggle: ToggleService, mediator: ToggleMediator, labels: LayerLabels): LayerItem {
        // Without storage information the row has no actions, just like DefaultItemMapper's.
        val info = service.storageInfo ?: return LayerItem(service.dataProcessor, toggle)
        return LayerItem(
            service.dataProcessor,
            toggle,
            listOf((labels.info.label ?: info.title()) to { showStorageInfo(info) }, info.url() to { openUrl(info.url()) })
        )
    }
}
