package app.storage

import android.content.SharedPreferences

/**
 * The timestamps the layer resolvers read, kept in SharedPreferences; each is null until stored,
 * and again once zeroed.
 */
class DeviceStorage(private val preferences: SharedPreferences) {
    val ccpaTimestamp: Long?
        get() = read(CCPA_TIMESTAMP)
    val consentTimestamp: Long?
        get() = read(CONSENT_TIMESTAMP)
    val tcfTimestamp: Long?
        get() = read(TCF_TIMESTAMP)

    fun setCcpaTimestampInMillis(millis: Long) {
        preferences.edit().putLong(CCPA_TIMESTAMP, millis).apply()
    }

    fun keyValueStorage(): SharedPreferences = preferences

    private fun read(key: String): Long? = preferences.getLong(key, 0L).takeIf { it != 0L }

    private companion object {
        const val CCPA_TIMESTAMP = "ccpa_timestamp_millis"
        const val CONSENT_TIMESTAMP = "consent_timestamp_millis"
        const val TCF_TIMESTAMP = "tcf_timestamp_millis"
    }
}
