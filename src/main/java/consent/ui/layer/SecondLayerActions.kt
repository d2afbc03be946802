/*
 * The contract between the second layer and its owner. It covers the state the layer reads or
 * writes, and the clicks, language choices and closing it forwards. registerCallback takes one
 * function that receives the tab data, links and buttons together.
 */
package consent.ui.layer

import com.usercentrics.sdk.ui.components.ButtonType
import consent.model.LayerLabels
import consent.ui.ImageSource
import consent.ui.layer.action.LayerAction
import consent.ui.layer.model.LinkClick
import ui.layer.LayerLinksViewModel

internal interface SecondLayerActions {
    val logo: ImageSource?
    var labels: LayerLabels
    val statusBarColor: Int?
    var ccpaOptOut: Boolean
    val isWideLayout: Boolean
    val showCloseButton: Boolean

    fun onLinkClick(link: LinkClick)
    fun onButtonClick(type: ButtonType)
    fun onSelectLanguage(selectedLanguage: String)
    fun closeBanner()
    fun registerCallback(callback: (LayerData, LayerLinksViewModel, LayerAction) -> Unit)
}
