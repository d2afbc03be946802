/*
 * Contract for reading, writing, opting out of and resetting stored CCPA consent data.
 */
package consent.ccpa

import com.usercentrics.ccpa.CCPAData

internal interface CcpaStorage {
    fun getCcpaData(): CCPAData

    fun setCcpaStorage(value: Boolean, isGpcEnabled: Boolean? = true)

    fun setOptOut(value: Boolean?)

    fun reset()
}
