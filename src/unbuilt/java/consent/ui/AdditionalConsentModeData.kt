/*
 * Pairs an additional consent mode string with its ad tech providers.
 */
package consent.ui

import com.usercentrics.sdk.AdTechProvider

data class AdditionalConsentModeData(
    val acString: String,
    val adTechProviders: List<AdTechProvider>
)
