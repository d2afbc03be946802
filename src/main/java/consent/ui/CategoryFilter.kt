package consent.ui

/**
 * The layer a decision is made in.
 */
enum class CategoryFilter {
    FIRST_LAYER,
    SECOND_LAYER
}
