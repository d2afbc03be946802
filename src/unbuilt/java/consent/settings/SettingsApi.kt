/*
 * Contract for consent settings. Loading settings for a controller and an optional settings id,
 * and updating the language, both report success or failure as a Result. Per-service queries
 * answer synchronously, and settings changes are published as strings on settingsFlow.
 */
package consent.settings

import com.usercentrics.sdk.UsercentricsOptions
import consent.ui.Observable

internal interface SettingsApi {
    val settingsFlow: Observable<String>
    val controllerId: String
    val isInitialized: Boolean

    suspend fun initialize(options: UsercentricsOptions)

    suspend fun loadSettings(controllerId: String, settingsId: String? = null): Result<Unit>

    suspend fun updateLanguage(language: String): Result<Unit>

    fun isServiceEnabled(serviceId: String): Boolean

    /**
     * Check if UserDecision is present for [serviceId]
     */
    fun hasDecision(serviceId: String): Boolean
}
