package consent.ui

/**
 * A text or logo alignment.
 */
enum class Alignment {
    START,
    CENTER,
    END;

    companion object {
        /**
         * Case-insensitive; null or an unknown name gives null.
         */
        fun from(value: String?): Alignment? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
