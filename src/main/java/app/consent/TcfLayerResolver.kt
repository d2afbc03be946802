/*
 * Contract for choosing the TCF consent layer from caller-supplied change and consent flags, and
 * for deciding deferral from stub injection.
 */
package app.consent

interface TcfLayerResolver {
    fun resolveTcfLayer(
        vendorLegalBasisChangedOnCurrentServices: Boolean,
        newVendorAdded: Boolean,
        settingsVersionHasChanged: Boolean,
        hasNoValidConsent: Boolean,
        ccpaIsEnabled: Boolean,
        tcfPolicy: Int,
        tcfVersion: Int,
        hasResurfaceAtpListChanged: Boolean
    ): ConsentLayer

    fun isDeferred(isTcfStubsInjectionEnabled: Boolean): Boolean
}
