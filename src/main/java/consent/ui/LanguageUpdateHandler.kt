/*
 * Holds a language-loading function that reports success or ConsentError through callbacks.
 */
package consent.ui

import errors.ConsentError
import viewdata.LanguageChange

class LanguageUpdateHandler(
    val updateLanguage: (String, (LanguageChange) -> Unit, (ConsentError) -> Unit) -> Unit
)
