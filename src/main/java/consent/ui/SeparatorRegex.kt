/*
 * Matches one underscore or hyphen character, such as the one in a_b or a-b.
 */
package consent.ui

internal val separatorRegex = Regex(
    pattern = "[_\\-]"
)
