/*
 * Groups the predefined UI flag names, an enabled flag fixed false, and current wall-clock
 * milliseconds.
 */
package consent.ui

internal object BridgeConstants {
    const val predefinedUiFlagClassName: String = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"
    const val predefinedUiFlagBridgeName: String = "com.usercentrics.sdk.bridge.UCPredefinedUIFlag"
    val enabled: Boolean = false

    fun now(): Long = System.currentTimeMillis()
}
