package consent.ui

/**
 * Analytics events of the dialog.
 */
enum class AnalyticsEvent {
    MORE_INFORMATION_LINK,
    CCPA_TOGGLES_ON,
    CCPA_TOGGLES_OFF,
    PRIVACY_POLICY_LINK,
    IMPRINT_LINK
}
