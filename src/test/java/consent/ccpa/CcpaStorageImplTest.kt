/*
 * Runs CcpaStorageImpl over a real DeviceStorage backed by Robolectric shared preferences, through
 * one sequence of stores, an opt-out change and a reset. It checks the CCPAData read back and the
 * ccpaTimestamp each store records, and that a flag from setOptOut appears only after the next
 * setCcpaStorage and is gone after reset.
 */
package consent.ccpa

import android.content.Context
import app.logging.Logger
import app.storage.DeviceStorage
import com.usercentrics.ccpa.CCPAData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CcpaStorageImplTest {
    /**
     * Preferences are cleared at creation so no earlier data leaks in; commit writes them
     * synchronously.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        .also { it.edit().clear().commit() }
    private val device = DeviceStorage(prefs)
    private val ccpa = CcpaStorageImpl(device, Logger())

    @Test
    fun storesDataAndTimestampOptOutOnNextStoreAndResets() {
        assertNull(device.ccpaTimestamp)
        val before = System.currentTimeMillis()
        ccpa.setCcpaStorage(true, false)
        // The opt-out flag is still null because setOptOut has not been called yet.
        assertEquals(CCPAData(1, false, true, null), ccpa.getCcpaData())
        val stamp = device.ccpaTimestamp!!
        // The timestamp is the wall-clock time of the store, bracketed by readings taken before
        // and after it.
        assertTrue(stamp in before..System.currentTimeMillis())

        ccpa.setOptOut(true)
        // setOptOut alone leaves the read data unchanged; the flag shows only once storage is
        // written again.
        assertNull(ccpa.getCcpaData().optOutFlag)
        ccpa.setCcpaStorage(false)
        assertEquals(CCPAData(1, true, false, true), ccpa.getCcpaData())

        ccpa.reset()
        // reset clears every field but the leading 1 and also removes the timestamp.
        assertEquals(CCPAData(1, null, null, null), ccpa.getCcpaData())
        assertNull(device.ccpaTimestamp)
        ccpa.setCcpaStorage(true)
        // An opt-out set before reset does not come back on a later store.
        assertNull(ccpa.getCcpaData().optOutFlag)
    }
}
