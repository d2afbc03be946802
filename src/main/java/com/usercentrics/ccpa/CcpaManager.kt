/*
 * Stores each CCPA version's three flags under version-specific keys. setData writes all three in
 * one editor, saved asynchronously by apply(). getData reads them back. A null flag removes its
 * key, so it reads back as null rather than false. For example, version 2 with gpc maps to key
 * "ccpa_v2_gpc".
 */
package com.usercentrics.ccpa

import android.content.SharedPreferences

/**
 * Keeps the CCPA data of each version in the key-value storage; an unset field reads as null.
 */
class CcpaManager(
    private val storage: SharedPreferences,
    private val debug: (String) -> Unit
) {
    fun setData(version: Int, data: CCPAData) {
        storage.edit().apply {
            putFlag(key(version, GPC), data.gpc)
            putFlag(key(version, CONSENT_GIVEN), data.consentGiven)
            putFlag(key(version, OPT_OUT), data.optOutFlag)
        }.apply()
        // The debug callback receives the full data, version included.
        debug("CCPA data stored for version $version: $data")
    }

    fun getData(version: Int): CCPAData = CCPAData(
        ccpaVersion = version,
        gpc = flag(key(version, GPC)),
        consentGiven = flag(key(version, CONSENT_GIVEN)),
        optOutFlag = flag(key(version, OPT_OUT))
    )

    private fun SharedPreferences.Editor.putFlag(key: String, value: Boolean?) {
        if (value == null) remove(key) else putBoolean(key, value)
    }

    /**
     * The contains check is what tells a stored false apart from an absent flag; getBoolean alone
     * would return false for both.
     */
    private fun flag(key: String): Boolean? = if (storage.contains(key)) storage.getBoolean(key, false) else null

    private fun key(version: Int, field: String) = "ccpa_v${version}_$field"

    private companion object {
        const val GPC = "gpc"
        const val CONSENT_GIVEN = "consent_given"
        const val OPT_OUT = "opt_out"
    }
}
