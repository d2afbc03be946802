package consent.ui

/**
 * How a layer lays out its buttons: the rows as given, or one button a row.
 */
enum class ButtonLayout {
    ROW,
    COLUMN
}
