/*
 * Checks that withUsFramework fills every ##us_framework## placeholder with the given name, and
 * with CCPA for null.
 */
package app.consent

import org.junit.Assert.assertEquals
import org.junit.Test

class MessagesTest {
    @Test
    fun replacesEveryPlaceholderAndDefaultsToCcpa() {
        val message = "[##us_framework##] Reshow ##us_framework## CMP"
        assertEquals("[UCPA] Reshow UCPA CMP", withUsFramework(message, "UCPA"))
        assertEquals("[CCPA] Reshow CCPA CMP", withUsFramework(message, null))
    }
}
