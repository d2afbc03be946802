package consent.coordinator

import consent.ui.UsercentricsConsentUserResponse

/**
 * What the layers ask of the one who shows the dialog.
 */
interface ConsentCoordinator {
    /**
     * Ends the dialog with this response.
     */
    fun finish(response: UsercentricsConsentUserResponse?)

    fun openUrl(url: String)

    fun showSecondLayer(options: ConsentOptions?)
}

/**
 * The first layer's CCPA toggle value and the second layer's tab to open.
 */
data class ConsentOptions(
    val ccpa: Boolean?,
    val index: Int?
)
