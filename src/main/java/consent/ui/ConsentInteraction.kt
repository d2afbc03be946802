package consent.ui

/**
 * Mirrors UserInteraction one to one; ConsentInteractionMapper must be updated with any change.
 */
enum class ConsentInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
