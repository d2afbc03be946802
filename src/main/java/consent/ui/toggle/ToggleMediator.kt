package consent.ui.toggle

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.models.settings.UsercentricsService

/**
 * Holds one toggle a service, shared by both layers.
 */
interface ToggleMediator {
    fun toggleService(service: UsercentricsService): ToggleService

    /**
     * The toggles' current states.
     */
    fun selections(): List<UserDecision>

    /**
     * Tells every bound view its toggle's current state.
     */
    fun refresh()

    fun clear()
}

/**
 * A service's toggle; a locked one (an essential service) stays on.
 */
class ToggleService(val serviceId: String, checked: Boolean, val isLocked: Boolean) {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    var isChecked: Boolean = checked || isLocked
        set(value) {
            field = value || isLocked
        }

    fun observe(listener: (Boolean) -> Unit) {
        listeners += listener
    }

    internal fun notifyListeners() = listeners.forEach { it(isChecked) }

    internal fun clear() = listeners.clear()
}

internal class ToggleMediatorImpl : ToggleMediator {
    private val toggles = linkedMapOf<String, ToggleService>()

    override fun toggleService(service: UsercentricsService): ToggleService = toggles.getOrPut(service.templateId) {
        ToggleService(service.templateId, service.consent.isConsented, service.isEssential)
    }

    override fun selections(): List<UserDecision> = toggles.values.map { UserDecision(it.serviceId, it.isChecked) }

    override fun refresh() = toggles.values.forEach { it.notifyListeners() }

    override fun clear() {
        toggles.values.forEach { it.clear() }
        toggles.clear()
    }
}
