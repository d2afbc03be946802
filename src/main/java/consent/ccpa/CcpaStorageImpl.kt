/*
 * Keeps CCPA consent in device storage through a CcpaManager built on the device key-value
 * storage, always under one fixed version number. Writing consent also stamps the current time.
 * Reset clears both in-memory flags, zeroes the timestamp and writes a record with only the
 * version set. The opt-out flag stays in memory until the next consent write carries it into the
 * stored record.
 */
package consent.ccpa

import com.usercentrics.ccpa.CCPAData
import com.usercentrics.ccpa.CcpaManager
import app.logging.Logger
import app.storage.DeviceStorage
import app.util.Timestamp

internal class CcpaStorageImpl(
    private val storage: DeviceStorage,
    private val logger: Logger
) : CcpaStorage {
    private var consentGiven: Boolean? = null
    private var optOutFlag: Boolean? = null
    private val ccpaVersion: Int = 1
    private val ccpaManager: CcpaManager = CcpaManager(
        storage.keyValueStorage(),
        { debugMsg: String -> logger.debug(debugMsg) }
    )

    override fun reset() {
        consentGiven = null
        optOutFlag = null
        storage.setCcpaTimestampInMillis(0L)
        ccpaManager.setData(ccpaVersion, CCPAData(ccpaVersion, null, null, null))
    }

    override fun setCcpaStorage(value: Boolean, isGpcEnabled: Boolean?) {
        consentGiven = value
        storage.setCcpaTimestampInMillis(Timestamp().timeInMillis())

        ccpaManager.setData(
            ccpaVersion,
            CCPAData(
                ccpaVersion = ccpaVersion,
                gpc = isGpcEnabled,
                consentGiven = value,
                optOutFlag = optOutFlag
            )
        )
    }

    override fun setOptOut(value: Boolean?) {
        optOutFlag = value
        // Refreshes the cached consent value from storage; nothing is persisted by this call.
        consentGiven = getCcpaData().consentGiven
    }

    override fun getCcpaData(): CCPAData {
        return ccpaManager.getData(ccpaVersion)
    }
}
