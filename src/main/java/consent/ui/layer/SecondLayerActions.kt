package consent.ui.layer

import com.usercentrics.sdk.ui.components.ButtonType
import consent.model.LayerLabels
import consent.ui.ImageSource
import consent.ui.layer.action.LayerAction
import consent.ui.layer.model.LinkClick
import ui.layer.LayerLinksViewModel

internal interface SecondLayerActions {
    val footerInfo: ImageSource?
    var labels: LayerLabels
    val priority: Int?
    var visible: Boolean
    val isSecondLayerOnly: Boolean
    val showCloseButton: Boolean

    fun onLinkClick(link: LinkClick)
    fun onButtonClick(type: ButtonType)
    fun onSelectLanguage(selectedLanguage: String)
    fun closeBanner()
    fun registerCallback(callback: (LayerData, LayerLinksViewModel, LayerAction) -> Unit)
}
