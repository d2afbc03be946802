/*
 * Contract for choosing the CCPA consent layer, resetting CCPA data and reporting enablement.
 */
package app.consent

import com.usercentrics.sdk.v2.settings.data.CCPASettings

interface CcpaLayerResolver {
    fun reset()
    fun isEnabled(): Boolean
    fun resolveCcpaLayer(settings: CCPASettings?, settingsVersionHasChanged: Boolean, usFramework: String?): ConsentLayer
}
