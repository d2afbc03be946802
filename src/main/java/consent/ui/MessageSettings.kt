/*
 * Holds optional styling for message text: font, size in sp, alignment, text and link colors, and
 * link underlining. Every field defaults to null.
 */
package consent.ui

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class MessageSettings(
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val alignment: Alignment? = null,
    @ColorInt val textColor: Int? = null,
    @ColorInt val linkTextColor: Int? = null,
    val underlineLink: Boolean? = null
)
