/*
 * Defines what a first-layer presenter supplies to ContentView.showFirstLayer. The getters provide
 * the content, which is read afresh on each render. The on… methods and expandMessage receive the
 * user's actions. TitleData, MessageData and CcpaToggleData carry text plus optional styling, and
 * a null styling field leaves the view's theme default in place.
 */
package app.firstlayer

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.usercentrics.sdk.ui.components.ButtonType
import com.usercentrics.sdk.ui.components.StyledButton
import consent.ui.Alignment
import consent.ui.LogoConfig
import consent.ui.layer.ServiceGroup
import consent.ui.layer.model.AriaLabels
import consent.ui.layer.model.LinkClick
import consent.ui.layer.model.SecondLayerLinkType

/**
 * What the first layer shows and where its clicks go.
 */
interface FirstLayerView {
    fun getButtonRows(): List<List<StyledButton>>
    fun getCategories(): List<ServiceGroup>?
    fun getAriaLabels(): AriaLabels
    /**
     * ContentView shows this as a deny-all link only when isHeaderOptionEnabled returns true.
     */
    fun getButtonLabel(): String?
    fun getCcpaToggle(): CcpaToggleData?
    fun getStatusBarColor(): Int?
    fun isSecondLayerOnly(): Boolean
    fun isHeaderOptionEnabled(): Boolean
    fun getTitle(): TitleData?
    fun getMessage(): MessageData
    /**
     * ContentView turns this text into a link that reports SHOW_SECOND_LAYER.
     */
    fun getLinkMessage(): String?
    fun getLinkList(): List<LinkClick>?
    fun getLogoConfig(): LogoConfig?
    fun getHeaderText(): String?
    fun onCcpaToggleChanged(ccpa: Boolean)
    fun onButtonClick(type: ButtonType)
    fun onLinkClick(link: LinkClick)
    fun onLinkTypeClick(type: SecondLayerLinkType)
    /**
     * ContentView calls getMessage again right after this, so the new text replaces the old in
     * place.
     */
    fun expandMessage()
}

data class TitleData(
    val text: String,
    val font: Typeface?,
    val textSize: Float?,
    @ColorInt val textColor: Int?,
    val alignment: Alignment?
)

data class MessageData(
    val text: String,
    val font: Typeface?,
    val textSize: Float?,
    val alignment: Alignment?,
    @ColorInt val textColor: Int?,
    @ColorInt val linkTextColor: Int?,
    val textAlign: Alignment?
)

/**
 * The CCPA toggle's label and its start value.
 */
data class CcpaToggleData(
    val label: String,
    val value: Boolean?
)
