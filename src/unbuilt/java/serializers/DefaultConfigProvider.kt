/*
 * Implements ConfigProvider by handing every getConfig call straight to
 * ConfigFactory.createConsentService.
 */
package serializers

import consent.ui.ConfigFactory
import consent.ui.ConsentService

class DefaultConfigProvider : ConfigProvider {
    override fun getConfig(): ConsentService {
        return ConfigFactory.createConsentService()
    }
}
