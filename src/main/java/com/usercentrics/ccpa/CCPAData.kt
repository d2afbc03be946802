/*
 * One CCPA version's flags, where null means unset.
 */
package com.usercentrics.ccpa

data class CCPAData(
    val ccpaVersion: Int,
    val gpc: Boolean?,
    val consentGiven: Boolean?,
    val optOutFlag: Boolean?
)
