/*
 * Sends non-null values to an optional callback on the application's main dispatcher; null values
 * are dropped.
 */
package consent.ui

import core.ApplicationHolder

internal class CallbackHolder<T>(var callback: ((T) -> Unit)? = null) {

  fun dispatch(value: T?) {
    val item = value ?: return
    // The callback is read when the task runs, so a replacement set in between is used.
    ApplicationHolder.instance?.application?.mainDispatcher?.dispatch { this.callback?.invoke(item) }
  }
}
