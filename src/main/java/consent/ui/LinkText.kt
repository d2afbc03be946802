package consent.ui

/**
 * A text or logo alignment.
 */
enum class LinkText {
    START,
    CENTER,
    END;

    companion object {
        /**
         * Case-insensitive; null or an unknown name gives null.
         */
        fun from(value: String?): LinkText? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
