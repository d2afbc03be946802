/*
 * Builds a ConsentManager from the injected services and serves banner view state from it.
 * requestViewData fetches view data asynchronously and wraps it with a ConsentContext and a
 * language handler. That handler calls loadLanguage, which reloads SDK settings for the chosen
 * language and then fetches view data again.
 */
package consent.ui

import additionalconsent.AdditionalConsentModeService
import consent.ccpa.CcpaStorage
import dispatching.ConsentDispatcher
import errors.ConsentError
import legacy.LegacySettingsService
import logging.Logger
import settings.SettingsService
import tcf.TcfService
import translations.TranslationService
import uicontext.ConsentContext
import uistate.ConsentViewState
import variants.ChoiceEnum
import viewdata.LanguageChange
import viewmodels.ConsentManager

class BannerController(
    private val usercentricsSDK: ConsentService,
    private val variant: ChoiceEnum,
    private val controllerId: String,
    private val logger: Logger,
    settingsService: SettingsService,
    translationService: TranslationService,
    ccpaInstance: CcpaStorage,
    settingsLegacy: LegacySettingsService,
    tcfInstance: TcfService,
    additionalConsentModeService: AdditionalConsentModeService,
    dispatcher: ConsentDispatcher,
) {
    /**
     * Created once per controller, so the first fetch and every language reload use the same
     * manager.
     */
    private val viewModelService = ConsentManager(
        settingsService,
        settingsLegacy,
        translationService,
        tcfInstance,
        ccpaInstance,
        additionalConsentModeService,
        variant,
        dispatcher
    )

    fun requestViewData(callback: (ConsentViewState) -> Unit) {
        viewModelService.getViewData { viewData ->
            val context = ConsentContext(usercentricsSDK, variant, controllerId)
            // Each delivery gets a new context and handler, and the handler forwards to
            // loadLanguage.
            val updateLanguageHandler = LanguageUpdateHandler { language, success, error ->
                loadLanguage(language, success, error)
            }
            callback(ConsentViewState(viewData, context, updateLanguageHandler))
        }
    }

    private fun loadLanguage(
        language: String,
        success: (LanguageChange) -> Unit,
        failure: (ConsentError) -> Unit
    ) {
        usercentricsSDK.loadSettings(language, {
            // View data is fetched only after settings finish loading, so it is built after the
            // new language's settings load.
            viewModelService.getViewData {
                success(it)
            }
        }, {
            // Logs the error before forwarding it, so a failure is recorded even if the caller
            // ignores it.
            logger.logError(it)
            failure(it)
        })
    }
}
