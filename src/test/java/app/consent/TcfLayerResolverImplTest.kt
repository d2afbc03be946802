/*
 * Checks which TCF conditions make the resolver show the first layer, and when it defers. The
 * helper passes eight values whose defaults (policy 2, version 2, every flag off) resolve to NONE,
 * so each case flips only what it tests. The 390-day check reads a timestamp written straight to
 * preferences in milliseconds.
 */
package app.consent

import android.content.Context
import app.logging.Logger
import app.storage.DeviceStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TcfLayerResolverImplTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        .also { it.edit().clear().commit() }
    private val resolver = TcfLayerResolverImpl(Logger(), DeviceStorage(prefs))

    private fun resolve(
        legalBasis: Boolean = false, newVendor: Boolean = false, changed: Boolean = false,
        noConsent: Boolean = false, ccpa: Boolean = false, policy: Int = 2, version: Int = 2, atp: Boolean = false
    ) = resolver.resolveTcfLayer(legalBasis, newVendor, changed, noConsent, ccpa, policy, version, atp)

    @Test
    fun settingsChangeAloneDoesNotResurfaceForPolicy4Version2() {
        // With policy 4 and version 2, a settings change alone is ignored. A new vendor, a
        // legal-basis change, version 3 or policy 2 each still shows the layer.
        assertEquals(ConsentLayer.NONE, resolve(changed = true, policy = 4, version = 2))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(changed = true, policy = 4, version = 2, newVendor = true))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(changed = true, policy = 4, version = 2, legalBasis = true))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(changed = true, policy = 4, version = 3))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(changed = true, policy = 2, version = 2))
    }

    @Test
    fun eachResurfaceCauseShowsFirstLayer() {
        assertEquals(ConsentLayer.NONE, resolve())
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(noConsent = true))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(legalBasis = true))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(newVendor = true))
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(atp = true))
    }

    @Test
    fun resurfaceAfter390DaysInclusiveOnlyWithCcpaEnabled() {
        // With no stored TCF timestamp, the 390-day check cannot fire.
        assertEquals(ConsentLayer.NONE, resolve(ccpa = true)) // no timestamp
        val days390 = TimeUnit.DAYS.toMillis(390)
        // 390 days plus five seconds ago is past the limit; the later write, at five seconds less
        // than 390 days, is still inside it.
        prefs.edit().putLong("tcf_timestamp_millis", System.currentTimeMillis() - days390 - 5_000).commit()
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(ccpa = true))
        // The same old timestamp gives NONE when the CCPA flag is off.
        assertEquals(ConsentLayer.NONE, resolve(ccpa = false))
        prefs.edit().putLong("tcf_timestamp_millis", System.currentTimeMillis() - days390 + 5_000).commit()
        assertEquals(ConsentLayer.NONE, resolve(ccpa = true))
    }

    @Test
    fun deferredUnlessStubsInjected() {
        // false gives deferred and true does not.
        assertTrue(resolver.isDeferred(false))
        assertFalse(resolver.isDeferred(true))
    }
}
