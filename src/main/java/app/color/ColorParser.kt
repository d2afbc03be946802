package app.color

import android.graphics.Color

object ColorParser {
    /**
     * Parses #RRGGBB, #AARRGGBB or a colour name; anything else throws IllegalArgumentException.
     */
    fun parse(color: String): Int = Color.parseColor(color)
}
