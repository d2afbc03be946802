/*
 * Whether GDPR consent was given, and its reshow period.
 */
package app.settings

data class GdprSettings(
    val isConsentGiven: Boolean,
    val reshowPeriod: Int
)
