/*
 * Checks when the CCPA resolver asks for the first layer, using real shared preferences under
 * Robolectric. Each test starts from cleared preferences and stores a timestamp relative to now.
 * It then resolves with a first-visit flag, a reshow period in seconds and a settings-changed
 * flag, always passing "UCPA" as the framework name.
 */
package app.consent

import android.content.Context
import app.logging.Logger
import app.storage.DeviceStorage
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import consent.ccpa.CcpaStorageImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CcpaLayerResolverImplTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        .also { it.edit().clear().commit() }
    private val storage = DeviceStorage(prefs)
    private val ccpa = CcpaStorageImpl(storage, Logger())
    private val resolver = CcpaLayerResolverImpl(Logger(), storage, ccpa)

    private fun storedSecondsAgo(seconds: Long) =
        storage.setCcpaTimestampInMillis(System.currentTimeMillis() - seconds * 1000)

    private fun resolve(firstVisit: Boolean, period: Int?, changed: Boolean = false) =
        resolver.resolveCcpaLayer(CCPASettings(firstVisit, period), changed, "UCPA")

    @Test
    fun firstVisitShowsOnlyWhenEnabled() {
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(firstVisit = true, period = null))
        // With no stored timestamp, only the first-visit flag shows the layer; a period alone does
        // not.
        assertEquals(ConsentLayer.NONE, resolve(firstVisit = false, period = 1))
        // Null settings always give NONE.
        assertEquals(ConsentLayer.NONE, resolver.resolveCcpaLayer(null, false, null))
    }

    @Test
    fun reshowIsDueStrictlyAfterThePeriod() {
        storedSecondsAgo(105)
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(firstVisit = true, period = 100))
        // Once a timestamp is stored, the first-visit flag alone no longer shows the layer; with
        // no period it stays hidden.
        assertEquals(ConsentLayer.NONE, resolve(firstVisit = true, period = null))
        storedSecondsAgo(95)
        assertEquals(ConsentLayer.NONE, resolve(firstVisit = true, period = 100))
    }

    @Test
    fun optOutFalseSuppressesPromptsButNotSettingsChange() {
        ccpa.setOptOut(false)
        ccpa.setCcpaStorage(true)
        storedSecondsAgo(105)
        // The reshow is due here and is still suppressed while opt-out is false.
        assertEquals(ConsentLayer.NONE, resolve(firstVisit = true, period = 100))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(firstVisit = true, period = 100, changed = true))
        // Setting opt-out back to true restores the timed reshow.
        ccpa.setOptOut(true)
        ccpa.setCcpaStorage(true)
        storedSecondsAgo(105)
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(firstVisit = true, period = 100))
    }
}
