/*
 * Turns each dialog action into a PredefinedUIResponse. Accept all, deny all and save apply to a
 * category filter, and saveDecisions also takes per-service choices. close takes no input.
 */
package consent.manager

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.ui.PredefinedUIResponse
import consent.ui.CategoryFilter

interface ConsentManager {
    fun acceptAll(filter: CategoryFilter): PredefinedUIResponse
    fun denyAll(filter: CategoryFilter): PredefinedUIResponse
    fun saveDecisions(filter: CategoryFilter, decisions: List<UserDecision>): PredefinedUIResponse
    fun close(): PredefinedUIResponse
}
