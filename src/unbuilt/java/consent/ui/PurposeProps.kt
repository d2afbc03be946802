/*
 * Pairs a TCF purpose with its consent and legitimate-interest checkbox states.
 */
package consent.ui

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose

data class PurposeProps(
    val checked: Boolean,
    val legitimateInterestChecked: Boolean,
    val purpose: TCFPurpose
)
