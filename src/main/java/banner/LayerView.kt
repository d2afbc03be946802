/*
 * Wraps the consent content in the dialog's root view. LayerView exposes that root and lets
 * callers show or hide the content. DefaultLayerView builds a FrameLayout with the container id
 * and a gravity tag, holding a centred vertical panel. In the panel the content fills the leftover
 * height and an optional watermark line sits below it. hide makes the content invisible and then
 * calls onHidden immediately, with no delay.
 */
package banner

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.usercentrics.sdk.ui.R
import consent.ui.theme.LayerTheme

/**
 * The dialog's root view around the content.
 */
internal interface LayerView {
    fun getView(): View
    fun show()
    fun hide(onHidden: () -> Unit)
}

/**
 * The container (R.id.consentContainer, its tag the gravity DialogFactory caps the content with) holds the
 * content and, unless hidden, the watermark.
 */
internal class DefaultLayerView(
    context: Context,
    theme: LayerTheme,
    @ColorInt linkColor: Int?,
    private val contentView: ContentView,
    hideWatermark: Boolean
) : LayerView {
    private val root = FrameLayout(context).apply {
        id = R.id.consentContainer
        tag = Gravity.CENTER
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(theme.backgroundColor)
            // Height 0 with weight 1 gives the content whatever height the watermark leaves free.
            addView(contentView, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            if (!hideWatermark) addView(TextView(context).apply {
                text = "Consent settings"
                gravity = Gravity.CENTER
                // Without a link colour, the watermark uses the theme's accent colour.
                setTextColor(linkColor ?: theme.accentColor)
            })
        }
        addView(panel, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
    }

    override fun getView(): View = root

    override fun show() {
        contentView.visibility = View.VISIBLE
    }

    override fun hide(onHidden: () -> Unit) {
        // INVISIBLE keeps the content's space in the layout, so the dialog does not shrink.
        contentView.visibility = View.INVISIBLE
        onHidden()
    }
}
