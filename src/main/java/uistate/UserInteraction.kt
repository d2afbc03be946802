/*
 * The kinds of user action recorded in a consent response and in each history entry; close reports
 * NO_INTERACTION.
 */
package uistate

enum class UserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
