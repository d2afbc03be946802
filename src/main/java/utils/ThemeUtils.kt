package utils

import android.content.Context
import android.view.ContextThemeWrapper
import com.usercentrics.sdk.ui.R

internal object ThemeUtils {
    /**
     * The dialog's views need the dialog theme whatever the host's theme is.
     */
    fun createThemedContext(context: Context): Context = ContextThemeWrapper(context, R.style.ConsentDialog)
}
