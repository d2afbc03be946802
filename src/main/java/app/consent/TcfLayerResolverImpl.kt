/*
 * Chooses the TCF consent layer from flags computed by the caller plus the stored TCF timestamp.
 * Branches are tested in order and the first match wins. A FIRST_LAYER result is logged with its
 * cause, while NONE results are not logged.
 */
package app.consent

import app.logging.Logger
import app.storage.DeviceStorage
import app.util.Timestamp

class TcfLayerResolverImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage
) : TcfLayerResolver {

    private val tcfTimestamp
        get() = deviceStorage.tcfTimestamp

    private fun isTcfResurfaceDue(ccpaIsEnabled: Boolean, timestamp: Long?): Boolean {
        if (ccpaIsEnabled && timestamp != null) {
            val tcfDate = Timestamp(timestamp)
            // The age check runs only when the CCPA flag is true and a TCF timestamp is stored. It
            // is due at 390 or more days, so exactly 390 days already counts.
            return Timestamp().daysSince(tcfDate) >= 390
        }
        return false
    }

    override fun resolveTcfLayer(
        vendorLegalBasisChangedOnCurrentServices: Boolean,
        newVendorAdded: Boolean,
        settingsVersionHasChanged: Boolean,
        hasNoValidConsent: Boolean,
        ccpaIsEnabled: Boolean,
        tcfPolicy: Int,
        tcfVersion: Int,
        hasResurfaceAtpListChanged: Boolean
    ): ConsentLayer {
        // Order matters here. With policy 4, version 2 and a settings change, adding a new vendor
        // skips the first branch and lands in the settings-version branch, so that cause is the
        // one logged rather than the vendor cause.
        return when {
            // A settings change alone does not resurface the UI for policy 4 / version 2
            tcfPolicy == 4 &&
                    tcfVersion == 2 &&
                    settingsVersionHasChanged && !(vendorLegalBasisChangedOnCurrentServices || newVendorAdded)
            -> {
                ConsentLayer.NONE
            }

            // This applies for any other policy or version, or for policy 4 with version 2 when
            // vendors changed.
            settingsVersionHasChanged -> {
                logger.log("SHOW_CMP cause: Settings version has changed")
                ConsentLayer.FIRST_LAYER
            }

            // A settings change outranks missing consent, so only the settings cause is logged
            // when both hold.
            hasNoValidConsent -> {
                logger.log("SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)")
                ConsentLayer.FIRST_LAYER
            }

            vendorLegalBasisChangedOnCurrentServices -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis")
                ConsentLayer.FIRST_LAYER
            }

            newVendorAdded -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL")
                ConsentLayer.FIRST_LAYER
            }

            isTcfResurfaceDue(ccpaIsEnabled, tcfTimestamp) -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled configured time has passed")
                ConsentLayer.FIRST_LAYER
            }

            // This is checked last, so any earlier cause takes precedence in the log.
            hasResurfaceAtpListChanged -> {
                logger.log("SHOW_CMP cause: [TCF] The 'Resurface ATP list' option is enabled and Ad Technology Providers changed")
                ConsentLayer.FIRST_LAYER
            }

            else -> {
                ConsentLayer.NONE
            }
        }
    }

    /**
     * Deferral is exactly the inverse of stub injection being enabled.
     */
    override fun isDeferred(isTcfStubsInjectionEnabled: Boolean): Boolean = !isTcfStubsInjectionEnabled
}
