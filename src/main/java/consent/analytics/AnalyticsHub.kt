package consent.analytics

import app.logging.Logger
import consent.ui.ConsentUpdate

/**
 * Tracks the dialog's analytics events; with no analytics server here, each goes to the log.
 */
object AnalyticsHub {
    private val logger = Logger()

    fun getTracker(): AnalyticsHub = this

    fun track(event: ConsentUpdate) {
        logger.log("Analytics event: $event")
    }
}
