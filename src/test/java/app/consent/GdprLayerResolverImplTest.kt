/*
 * Checks when the GDPR resolver shows the first layer and when consent counts as valid, using
 * cleared real preferences under Robolectric. Timestamps are written straight to the stored key in
 * milliseconds, relative to now. The period passed to the settings is in days, so 30 is compared
 * against 30 days of milliseconds.
 */
package app.consent

import android.content.Context
import app.logging.Logger
import app.settings.GdprSettings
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
class GdprLayerResolverImplTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        .also { it.edit().clear().commit() }
    private val resolver = GdprLayerResolverImpl(Logger(), DeviceStorage(prefs))

    private fun consentedAgo(millis: Long) =
        prefs.edit().putLong("consent_timestamp_millis", System.currentTimeMillis() - millis).commit()

    private fun resolve(consent: Boolean, period: Int, changed: Boolean, migration: Boolean = false) =
        resolver.resolveGdprLayer(GdprSettings(consent, period), changed, migration)

    @Test
    fun consentGivenWinsUnlessTcfPolicyV1Migration() {
        // no timestamp and a settings change would both show the layer otherwise
        assertEquals(ConsentLayer.NONE, resolve(consent = true, period = 30, changed = true))
        // The migration flag shows the layer even with consent given and no settings change.
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(consent = true, period = 30, changed = false, migration = true))
    }

    @Test
    fun firstVisitShowsFirstLayer() {
        assertTrue(resolver.hasNoConsent())
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(consent = false, period = 0, changed = false))
        // Null settings still give the first layer while no consent timestamp is stored.
        assertEquals(ConsentLayer.FIRST_LAYER, resolver.resolveGdprLayer(null, false, false))
    }

    @Test
    fun reshowIsDueOnlyAfterThePeriod() {
        // Thirty days in milliseconds, matching period 30 below.
        val period = TimeUnit.DAYS.toMillis(30)
        consentedAgo(period + 5_000)
        assertFalse(resolver.hasNoConsent())
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(consent = false, period = 30, changed = false))
        // Period 0 never triggers a reshow, even when the timestamp is old.
        assertEquals(ConsentLayer.NONE, resolve(consent = false, period = 0, changed = false))
        consentedAgo(period - 5_000)
        // Five seconds inside the period gives no reshow.
        assertEquals(ConsentLayer.NONE, resolve(consent = false, period = 30, changed = false))
        // A settings change alone shows the layer within the period.
        assertEquals(ConsentLayer.FIRST_LAYER, resolve(consent = false, period = 30, changed = true))
    }

    @Test
    fun validConsentNeedsConsentAndNoPassedReshow() {
        assertTrue(resolver.hasValidConsent(GdprSettings(true, 30), false))
        // The second argument being true outweighs a given consent.
        assertFalse(resolver.hasValidConsent(GdprSettings(true, 30), true))
        assertFalse(resolver.hasValidConsent(GdprSettings(false, 30), false))
        // Null settings are never valid.
        assertFalse(resolver.hasValidConsent(null, false))
    }
}
