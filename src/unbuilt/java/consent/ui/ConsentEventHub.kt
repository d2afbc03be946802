/*
 * Keeps one process-wide consent hub and one mediation hub. Subscribing wraps a callback in a
 * CallbackHolder, registers that holder with the hub and returns it.
 */
package consent.ui

import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.mediation.data.MediationResultPayload
import events.ConsentHub
import events.MediationHub

internal object ConsentEventHub {
    val consentHub = ConsentHub()
    val mediationHub = MediationHub()

    fun subscribeMediation(callback: (MediationResultPayload) -> Unit): CallbackHolder<MediationResultPayload> = CallbackHolder(callback).also {
        mediationHub.subscribe(it)
    }

    fun subscribeConsent(callback: (UpdatedConsentPayload) -> Unit): CallbackHolder<UpdatedConsentPayload> = CallbackHolder(callback).also {
        consentHub.subscribe(it)
    }

    /**
     * Resets both hubs, consent first, then mediation.
     */
    internal fun reset() {
        consentHub.reset()
        mediationHub.reset()
    }
}
