/*
 * Converts between the public UserInteraction enum and the internal ConsentInteraction, constant
 * by name.
 */
package consent.ui

import uistate.UserInteraction

internal object ConsentInteractionMapper {

    /**
     * Each public constant maps to the internal constant of the same name.
     */
    fun toInternalInteraction(interaction: UserInteraction): ConsentInteraction {
        // No else branch, so a new UserInteraction constant fails to compile until it is mapped here.
        return when (interaction) {
            UserInteraction.ACCEPT_ALL -> ConsentInteraction.ACCEPT_ALL
            UserInteraction.DENY_ALL -> ConsentInteraction.DENY_ALL
            UserInteraction.GRANULAR -> ConsentInteraction.GRANULAR
            UserInteraction.NO_INTERACTION -> ConsentInteraction.NO_INTERACTION
        }
    }

    /**
     * Exact inverse of toInternalInteraction, so a round trip returns the starting constant; it
     * also has no else branch.
     */
    fun toPublicInteraction(interaction: ConsentInteraction): UserInteraction {
        return when (interaction) {
            ConsentInteraction.ACCEPT_ALL -> UserInteraction.ACCEPT_ALL
            ConsentInteraction.DENY_ALL -> UserInteraction.DENY_ALL
            ConsentInteraction.GRANULAR -> UserInteraction.GRANULAR
            ConsentInteraction.NO_INTERACTION -> UserInteraction.NO_INTERACTION
        }
    }
}
