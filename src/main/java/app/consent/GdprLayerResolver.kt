/*
 * Contract for choosing the GDPR consent layer and checking whether stored consent is missing or
 * valid.
 */
package app.consent

import app.settings.GdprSettings

interface GdprLayerResolver {
    fun hasNoConsent(): Boolean
    fun resolveGdprLayer(
        settings: GdprSettings?,
        settingsVersionHasChanged: Boolean,
        tcfPolicyV1Migration: Boolean
    ): ConsentLayer

    fun hasValidConsent(settings: GdprSettings?, hasPassedGdprReshowPeriod: Boolean): Boolean
}
