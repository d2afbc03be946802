package storage.file

/**
 * Abstraction responsible for Disk I/O operations
 *
 * Implementation: [DiskFileStorage]
 */
internal interface FileStorage {
    fun clear()

    /**
     * @param fileRelativePath where String is File Name (file name with it's extension) and content, e.g. SVG string
     */
    fun writeFile(fileRelativePath: String, fileContent: String)

    /**
     * Moves a file from one relative path to another.
     */
    fun moveFile(fromRelativePath: String, toRelativePath: String)

    /**
     * Relative path under the storage root. A missing directory may give null.
     */
    fun listFiles(relativePath: String): List<String>?

    fun readFile(fileRelativePath: String): String?

    fun createDirectory(relativePath: String)

    fun deleteFile(relativePath: String)

    companion object
}
