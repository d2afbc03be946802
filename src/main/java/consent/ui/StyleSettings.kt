/*
 * Two empty classes with no members.
 */
package consent.ui

class ToggleStyleSettings

class FontSettings
