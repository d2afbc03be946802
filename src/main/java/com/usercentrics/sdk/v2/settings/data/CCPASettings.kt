/*
 * Whether CCPA shows on first visit, and an optional reshow period.
 */
package com.usercentrics.sdk.v2.settings.data

data class CCPASettings(
    val isShowOnFirstVisit: Boolean,
    val reshowPeriod: Int?
)
