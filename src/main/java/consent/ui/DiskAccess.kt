package consent.ui

import android.os.Looper

/**
 * Disk work is refused on the main thread.
 */
internal fun checkDiskAccess() {
    check(Looper.myLooper() != Looper.getMainLooper()) { "Disk access on the main thread" }
}
