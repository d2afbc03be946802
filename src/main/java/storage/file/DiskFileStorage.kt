/*
 * Implements file storage inside a "usercentrics" folder under a given root directory, and
 * resolves every relative path against that folder. The folder is created lazily on first use,
 * right after checkDiskAccess runs. Every operation calls checkDiskAccess before touching the
 * disk. Reads return null on any failure, including a failed access check, and write I/O errors
 * are silently dropped, while other operations let errors propagate.
 */
package storage.file

import consent.ui.checkDiskAccess
import java.io.File

internal class DiskFileStorage(
    rootDirectory: File
) : FileStorage {
    private val cacheRoot: Lazy<File> = lazy {
        File(rootDirectory, "usercentrics").also {
            checkDiskAccess()
            it.mkdirs()
        }
    }
    /**
     * Reading this triggers the lazy folder creation, so no method needs to create the folder
     * first.
     */
    private val rootDirectory: File
        get() = cacheRoot.value

    override fun clear() {
        checkDiskAccess()
        // Deletes the whole root and makes it anew, empty.
        rootDirectory.deleteRecursively()
        rootDirectory.mkdirs()
    }

    override fun readFile(fileRelativePath: String): String? {
        return runCatching {
            checkDiskAccess()
            File(rootDirectory, fileRelativePath).readText()
        }.getOrNull()
    }

    override fun moveFile(fromRelativePath: String, toRelativePath: String) {
        checkDiskAccess()
        val fromFile = File(rootDirectory, fromRelativePath)
        if (fromFile.exists()) {
            val toFile = File(rootDirectory, toRelativePath)
            // An existing target is overwritten. A missing source does nothing.
            fromFile.copyRecursively(toFile, overwrite = true)
            fromFile.deleteRecursively()
        }
    }

    override fun createDirectory(relativePath: String) {
        checkDiskAccess()
        File(rootDirectory, relativePath).mkdirs()
    }

    override fun deleteFile(relativePath: String) {
        checkDiskAccess()
        File(rootDirectory, relativePath).deleteRecursively()
    }

    override fun writeFile(fileRelativePath: String, fileContent: String) {
        checkDiskAccess()
        runCatching {
            File(rootDirectory, fileRelativePath)
                .writeText(fileContent)
        }
    }

    /**
     * File.list returns null when the path is not a directory or cannot be read, and that case
     * becomes an empty list.
     */
    override fun listFiles(relativePath: String): List<String> {
        checkDiskAccess()
        return File(rootDirectory, relativePath)
            .list()
            ?.toList()
            ?: emptyList()
    }
}
