/*
 * Holds one value for callbacks. observe runs a callback at once if a value is set, and otherwise
 * queues it until notifyListeners or publish delivers the value.
 */
package consent.ui

internal class Observable<T> {
    @Volatile
    private var value: T? = null
    private val listeners: MutableList<(T) -> Unit> = mutableListOf()

    fun setValue(newValue: T) {
        value = newValue
    }

    fun getValue(): T? {
        return value
    }

    fun observe(callback: (T) -> Unit) {
        val currentValue = value
        if (currentValue != null) {
            callback(currentValue)
        } else {
            listeners.add(callback)
        }
    }

    fun notifyListeners() {
        // While no value is set this returns early, so queued callbacks keep waiting.
        val currentValue = value ?: return
        // Each queued callback fires once. Copying before clearing keeps the loop off the live
        // list.
        val listenersCopy = listeners.toList()
        listeners.clear()
        listenersCopy.forEach { listener ->
            listener(currentValue)
        }
    }

    fun publish(value: T) {
        setValue(value)
        notifyListeners()
    }

    fun clearValue() {
        this.value = null
    }
}
