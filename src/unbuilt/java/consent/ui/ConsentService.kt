/*
 * Sets the contract that the consent UI uses to reach the consent backend: loading settings and
 * language, tracking readiness, reading service consents and applying decisions. Asynchronous work
 * reports back through callbacks, except setAllServices, which suspends and returns a Result. Most
 * service queries take a ConsentContext, and the category queries also take a CategoryFilter, so
 * each implementation decides what a filter includes.
 */
package consent.ui

import model.ConsentContext
import model.LayerOptions
import common.Result
import errors.ConsentError
import filters.CategoryFilter
import templates.DecisionTemplate
import results.ConsentResult
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

abstract class ConsentService {

    abstract fun fetchLanguage(
        settingsId: String?,
        customization: LayerOptions?,
        callback: (ConsentResult) -> Unit
    )

    abstract fun setTimeout(timeoutMillis: Int)
    abstract fun addReadyListener(onReady: (UsercentricsReadyStatus) -> Unit, onError: (ConsentError) -> Unit)
    /**
     * This loader and loadSettingsWithStatus take the same arguments. They differ only in whether
     * onReady receives a UsercentricsReadyStatus.
     */
    abstract fun loadSettings(settingsId: String, onReady: () -> Unit, onError: (ConsentError) -> Unit)
    abstract fun loadSettingsWithStatus(settingsId: String, onReady: (UsercentricsReadyStatus) -> Unit, onError: (ConsentError) -> Unit)
    abstract fun getReadyStatus(): UsercentricsReadyStatus
    abstract fun applyPreferences(update: ConsentUpdate)
    abstract fun getServicesForSettings(filterContext: ConsentContext): List<UsercentricsServiceConsent>
    abstract fun getServicesByCategory(categoryFilter: CategoryFilter, filterContext: ConsentContext): List<UsercentricsServiceConsent>
    /**
     * Takes a DecisionTemplate and a CategoryFilter on top of the decisions.
     * getServicesForDecisions takes only the decisions and the context.
     */
    abstract fun getUpdatedServices(
        decisionTemplate: DecisionTemplate,
        categoryFilter: CategoryFilter,
        decisions: List<UserDecision>,
        filterContext: ConsentContext
    ): List<UsercentricsServiceConsent>
    abstract fun getConsentedServices(): List<UsercentricsServiceConsent>
    abstract fun getServicesForDecisions(
        decisions: List<UserDecision>,
        filterContext: ConsentContext
    ): List<UsercentricsServiceConsent>
    abstract fun getUiConfig(): ConsentUiConfig
    abstract fun getActiveVariant(): String?
    abstract val language: String
    abstract fun setLanguage(language: String)
    abstract suspend fun setAllServices(enable: Boolean): Result<Unit>
    abstract val ccpaData: CCPAData
    /**
     * The TCF data arrives only through the callback, and this signature has no error callback.
     */
    abstract fun loadTcfData(callback: (TCFData) -> Unit)
    abstract fun getServicesByConsent(status: Boolean, filterContext: ConsentContext): List<UsercentricsServiceConsent>
    abstract fun getConsentState(): ConsentStatus
    abstract fun getAllServices(filterContext: ConsentContext): List<UsercentricsServiceConsent>
    abstract fun getFilteredServicesForSettings(servicesFilter: CategoryFilter, filterContext: ConsentContext): List<UsercentricsServiceConsent>
}
