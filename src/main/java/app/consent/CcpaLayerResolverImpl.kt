/*
 * Picks the consent layer for a CCPA user from the stored opt-out flag, the stored CCPA timestamp
 * and the optional CCPA settings. The decision is a single ordered `when`, so the first matching
 * rule wins. Log messages are filled in through `withUsFramework`.
 */
package app.consent

import app.logging.Logger
import app.storage.DeviceStorage
import app.util.Timestamp
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import consent.ccpa.CcpaStorage

internal class CcpaLayerResolverImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage,
    private val ccpa: CcpaStorage
) : CcpaLayerResolver {

    private val ccpaTimestamp
        get() = deviceStorage.ccpaTimestamp

    // Due once more time than the reshow period has elapsed since the stored timestamp
    private fun isReshowDue(reshowPeriod: Int?, timestamp: Long?): Boolean {
        if (reshowPeriod == null || timestamp == null) return false
        val date = Timestamp(timestamp)
        // Both sides are compared in seconds, and the comparison is strict: with a stored time of
        // 100 s, a current time of 200 s and a period of 60, the difference is 100, which is
        // greater than 60, so the reshow is due.
        return (Timestamp().seconds - date.seconds > reshowPeriod)
    }

    override fun reset() = ccpa.reset()
    override fun isEnabled(): Boolean = true

    override fun resolveCcpaLayer(settings: CCPASettings?, settingsVersionHasChanged: Boolean, usFramework: String?): ConsentLayer {
        val doesNotConsent = ccpa.getCcpaData().optOutFlag
        // Storage is read once here so the first-visit check and the reshow check see the same
        // value.
        val ccpaTimestamp = ccpaTimestamp
        val firstTime = ccpaTimestamp == null
        val showOnFirstVisit = settings?.isShowOnFirstVisit ?: false
        return when {
            // This check comes first, so a settings change shows the first layer even when the
            // stored opt-out flag is false.
            settingsVersionHasChanged -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                ConsentLayer.FIRST_LAYER
            }

            // Only an explicit false ends here. Any other value falls through to the first-visit
            // and reshow checks.
            doesNotConsent == false -> {
                ConsentLayer.NONE
            }

            // A first visit means no CCPA timestamp is stored. Null settings count as the option
            // being off.
            firstTime && showOnFirstVisit -> {
                logger.log(withUsFramework("SHOW_CMP cause: [##us_framework##] The 'Show CMP on first time visit' option is enabled and it is the first initialization", usFramework))
                ConsentLayer.FIRST_LAYER
            }

            // With no stored timestamp or no reshow period this is false, so a first-time user
            // with the first-visit option off gets NONE.
            isReshowDue(settings?.reshowPeriod, ccpaTimestamp) -> {
                logger.log(withUsFramework("SHOW_CMP cause: [##us_framework##] The 'Reshow ##us_framework## CMP' configured time has passed", usFramework))
                ConsentLayer.FIRST_LAYER
            }

            else -> ConsentLayer.NONE
        }
    }
}
