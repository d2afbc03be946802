/*
 * Groups one content set with its consent manager, language handler and controller ID; it has no
 * behaviour.
 */
package holder

import consent.manager.ConsentManager
import consent.ui.LanguageUpdateHandler
import viewdata.LanguageChange

internal class UiHolder(
    val content: LanguageChange,
    val consentManager: ConsentManager,
    val languageUpdateHandler: LanguageUpdateHandler,
    val controllerId: String
)
