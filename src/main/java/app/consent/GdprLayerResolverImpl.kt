/*
 * Picks the GDPR consent layer from the settings' consent flag, the stored consent timestamp and
 * the caller's change flags, using an ordered `when` where the first match wins. Unlike the CCPA
 * rules, given consent is checked before a settings version change.
 */
package app.consent

import app.logging.Logger
import app.settings.GdprSettings
import app.storage.DeviceStorage
import app.util.Timestamp

class GdprLayerResolverImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage
) : GdprLayerResolver {

    private val consentTimestamp
        get() = deviceStorage.consentTimestamp

    private fun isResurfaceDue(reshowPeriod: Int, timestamp: Long?): Boolean {
        // A period of 0 disables resurfacing. Null settings also produce 0.
        if (reshowPeriod == 0 || timestamp == null) return false
        // The period is counted in days and the comparison is strict. With a stored day 0 and a
        // period of 30, the layer resurfaces only after day 30.
        val expirationDate = Timestamp(timestamp).plusDays(reshowPeriod)
        return Timestamp().compareTo(expirationDate) > 0
    }

    override fun hasNoConsent(): Boolean = consentTimestamp == null
    override fun resolveGdprLayer(
        settings: GdprSettings?,
        settingsVersionHasChanged: Boolean,
        tcfPolicyV1Migration: Boolean
    ): ConsentLayer {
        val consentGiven = settings?.isConsentGiven ?: false
        val reshowPeriod = settings?.reshowPeriod ?: 0
        val firstTime = hasNoConsent()
        return when {
            // When consent is given, this returns NONE even if the settings version changed,
            // unless a TCF policy v1 migration is in progress.
            consentGiven && !tcfPolicyV1Migration -> ConsentLayer.NONE
            firstTime -> {
                logger.log("SHOW_CMP cause: [GDPR] This user has not yet provided consent")
                ConsentLayer.FIRST_LAYER
            }

            isResurfaceDue(reshowPeriod, consentTimestamp) -> {
                logger.log("SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed")
                ConsentLayer.FIRST_LAYER
            }

            // This is reached only when consent is not given, or a migration is in progress, and
            // neither earlier cause applied.
            settingsVersionHasChanged -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                ConsentLayer.FIRST_LAYER
            }

            else -> ConsentLayer.NONE
        }
    }

    /**
     * Consent counts as valid only when the settings say it was given and the caller reports the
     * reshow period has not passed. Null settings count as no consent.
     */
    override fun hasValidConsent(settings: GdprSettings?, hasPassedGdprReshowPeriod: Boolean): Boolean =
        (settings?.isConsentGiven ?: false) && !hasPassedGdprReshowPeriod
}
