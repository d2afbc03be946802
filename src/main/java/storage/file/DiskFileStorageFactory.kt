/*
 * Creates disk file storage rooted in the context's cache directory; a null context throws.
 */
package storage.file

import android.content.Context

internal class DiskFileStorageFactory {
    fun create(context: Context?): FileStorage {
        return DiskFileStorage(rootDirectory = context!!.cacheDir)
    }
}
