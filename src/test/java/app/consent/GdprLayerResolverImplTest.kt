package app.consent

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.logging.Logger
import app.settings.GdprSettings
import app.storage.DeviceStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GdprLayerResolverImplTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
    private val resolver = GdprLayerResolverImpl(Logger(), DeviceStorage(prefs))

    @Test
    fun firstVisitShowsFirstLayer() {
        assertEquals(ConsentLayer.FIRST_LAYER, resolver.resolveGdprLayer(GdprSettings(false, 30), false, false))
    }
}
