/*
 * Declares the one method that supplies a ConsentService; implementations decide how.
 */
package serializers

import consent.ui.ConsentService

interface ConfigProvider {
    fun getConfig(): ConsentService
}
