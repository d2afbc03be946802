/*
 * Builds a plain alert dialog whose title is the storage information's title and whose body is a
 * themed text view holding its URL. Its single OK button only dismisses it.
 */
package consent.storage

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import com.usercentrics.sdk.models.settings.PredefinedUIStorageInformationButtonInfo
import consent.ui.theme.LayerTheme

/**
 * Shows a service's storage information.
 */
internal class StorageInfoDialog(
    private val theme: LayerTheme,
    private val info: PredefinedUIStorageInformationButtonInfo
) {
    fun show(context: Context): AlertDialog {
        val text = TextView(context).apply {
            text = info.url()
            setTextColor(theme.textColor)
            setBackgroundColor(theme.backgroundColor)
            // These values are raw pixels, not dp.
            setPadding(48, 24, 48, 24)
        }
        // show() both builds and displays the dialog, so the caller gets one already on screen.
        return AlertDialog.Builder(context)
            .setTitle(info.title())
            .setView(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
