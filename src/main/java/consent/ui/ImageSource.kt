/*
 * Describes where an image comes from: an in-memory drawable or bitmap, a drawable resource id, or
 * a URL string. Callers branch on the sealed subclasses.
 */
package consent.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class ImageSource {

    data class ImageDrawable(
        val drawable: Drawable,
    ) : ImageSource()

    data class ImageBitmap(
        val bitmap: Bitmap,
    ) : ImageSource()

    data class ImageDrawableId(
        @DrawableRes val drawableResId: Int
    ) : ImageSource()

    data class ImageUrl(
        /**
         * Has to be [URL]
         */
        val imageUrl: String
    ) : ImageSource() {

        companion object {
            /**
             * A null, empty or whitespace-only string gives null. For example, " " returns null
             * and "a" returns ImageUrl("a").
             */
            fun createOrNull(imageUrl: String?): ImageSource? =
                imageUrl?.ifBlank { null }?.let { ImageUrl(it) }
        }
    }
}
