package consent.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.R

object DialogFactory {

    fun createConsentDialog(
        context: Context,
        rootView: View,
        isCancelable: Boolean,
        changeStatusBarColor: Boolean,
        windowFullscreen: Boolean,
        onDismissCallback: () -> Unit
    ): AlertDialog {
        // Which theme is used depends only on whether the window is full screen.
        val themeResId = if (windowFullscreen) R.style.ConsentDialogFullscreen else R.style.ConsentDialog

        return AlertDialog.Builder(context, themeResId)
            .setCancelable(isCancelable)
            .setOnDismissListener { onDismissCallback() }
            .setView(rootView)
            .create()
            .also { dialog ->
                dialog.setOnShowListener(createShowListener(dialog))
                // show() must come first: the dialog attaches rootView to its window here, so
                // fixParentLayouts finds no parents before it.
                dialog.show()

                fixParentLayouts(rootView)

                dialog.window?.apply {
                    setLayout(MATCH_PARENT, MATCH_PARENT)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setDimAmount(0f)
                    // Only a window that is not full screen, with a status bar colour, draws its own
                    // system bar backgrounds.
                    if (!windowFullscreen && changeStatusBarColor) addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
    }

    private fun createShowListener(dialog: AlertDialog) = DialogInterface.OnShowListener { onDialogShown(dialog) }

    // The container's tag holds the gravity to use once the content is capped at 80% of the screen height.
    private fun onDialogShown(dialog: AlertDialog) {
        val container = dialog.findViewById<ViewGroup>(R.id.consentContainer)
        // A missing tag or a non-Int tag becomes -1, which turns the height cap off.
        val center = container?.tag as? Int ?: -1

        if (center < 0) return
        // 80% of the screen height, e.g. 2000 px gives 1600 px.
        val maxHeight = (Resources.getSystem().displayMetrics.heightPixels / 1.25).toInt()

        container?.getChildAt(0)?.apply {
            // Posted because the child's measured height is only known after the next layout pass.
            post { applyMaxHeight(this, maxHeight, center) }
        }
    }

    private fun applyMaxHeight(view: View, maxHeight: Int, center: Int) {
        // Only shrinks the view; content already within the cap keeps its size and gravity.
        if (view.height <= maxHeight) return
        // Assumes the child sits in a FrameLayout; any other parent throws ClassCastException
        // here.
        val layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
            height = maxHeight
            gravity = center
        }
        view.layoutParams = layoutParams
    }

    // Stretches the view and every ancestor to fill its FrameLayout or LinearLayout parent.
    private fun fixParentLayouts(view: View?) {
        if (view == null) return

        // Parents of other types leave the view's params untouched, but the walk still goes on
        // upward.
        when (view.parent as? View) {
            is FrameLayout -> view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            is LinearLayout -> view.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        // Stops at the top of the hierarchy, where the parent is no longer a View.
        fixParentLayouts(view.parent as? View)
    }
}
