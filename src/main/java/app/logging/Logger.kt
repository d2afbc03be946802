package app.logging

import android.util.Log

/**
 * Writes the library's log lines to Android's log under one tag.
 */
class Logger(private val tag: String = "Consent") {
    fun log(message: String) {
        Log.i(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }
}
