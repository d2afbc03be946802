package consent.analytics

import app.logging.Logger
import consent.ui.AnalyticsEvent

/**
 * Tracks the dialog's analytics events; with no analytics server here, each goes to the log.
 */
object AnalyticsHub {
    private val logger = Logger()

    fun getTracker(): AnalyticsHub = this

    fun track(event: AnalyticsEvent) {
        logger.log("Analytics event: $event")
    }
}
