package consent.ui

import uistate.ServiceEnum

internal object ConsentInteractionMapper {

    fun toInternalInteraction(interaction: ServiceEnum): ConsentInteraction {
        // No else branch, so a new ServiceEnum constant fails to compile until it is mapped here.
        return when (interaction) {
            ServiceEnum.ACCEPT_ALL -> ConsentInteraction.ACCEPT_ALL
            ServiceEnum.DENY_ALL -> ConsentInteraction.DENY_ALL
            ServiceEnum.GRANULAR -> ConsentInteraction.GRANULAR
            ServiceEnum.NO_INTERACTION -> ConsentInteraction.NO_INTERACTION
        }
    }

    /**
     * Must stay the exact inverse of toInternalInteraction.
     */
    fun toPublicInteraction(interaction: ConsentInteraction): ServiceEnum {
        return when (interaction) {
            ConsentInteraction.ACCEPT_ALL -> ServiceEnum.ACCEPT_ALL
            ConsentInteraction.DENY_ALL -> ServiceEnum.DENY_ALL
            ConsentInteraction.GRANULAR -> ServiceEnum.GRANULAR
            ConsentInteraction.NO_INTERACTION -> ServiceEnum.NO_INTERACTION
        }
    }
}
