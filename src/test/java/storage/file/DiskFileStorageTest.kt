/*
 * Runs DiskFileStorage, built by its factory on the Robolectric application, through writes,
 * reads, moves, listings, deletes and clear, all on a worker thread. A second test shows writes
 * and listings throwing IllegalStateException on the main thread, while a read there returns null
 * instead.
 */
package storage.file

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiskFileStorageTest {
    private val storage = DiskFileStorageFactory().create(RuntimeEnvironment.getApplication())

    /**
     * Runs block on a new thread and waits for it; runCatching carries any exception or failed
     * assertion back so getOrThrow rethrows it on the test thread.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun writesReadsMovesListsDeletesAndClearsOffTheMainThread() = offMain {
        storage.writeFile("a.txt", "hello")
        assertEquals("hello", storage.readFile("a.txt"))
        assertNull(storage.readFile("missing.txt"))

        storage.createDirectory("dir")
        storage.writeFile("dir/b.txt", "old")
        // Moving onto an existing file replaces its contents and removes the source.
        storage.moveFile("a.txt", "dir/b.txt")
        assertNull(storage.readFile("a.txt"))
        assertEquals("hello", storage.readFile("dir/b.txt"))
        // Moving again from a source that no longer exists does not throw and leaves the target as
        // it was.
        storage.moveFile("a.txt", "dir/b.txt")
        assertEquals("hello", storage.readFile("dir/b.txt"))
        assertEquals(listOf("b.txt"), storage.listFiles("dir"))
        // A directory that does not exist lists as empty rather than failing.
        assertEquals(emptyList<String>(), storage.listFiles("nope"))

        storage.writeFile("c.txt", "x")
        storage.deleteFile("c.txt")
        assertNull(storage.readFile("c.txt"))
        storage.clear()
        assertNull(storage.readFile("dir/b.txt"))
        // An empty path lists the storage root, which is empty after clear.
        assertEquals(emptyList<String>(), storage.listFiles(""))
        // Storage remains usable after clear.
        storage.writeFile("c.txt", "again")
        assertEquals("again", storage.readFile("c.txt"))
    }

    @Test
    fun refusedOnTheMainThread() {
        offMain { storage.writeFile("a.txt", "hello") }
        // The same calls made on the test's main thread are refused.
        assertThrows(IllegalStateException::class.java) { storage.writeFile("a.txt", "x") }
        assertThrows(IllegalStateException::class.java) { storage.listFiles("") }
        assertNull(storage.readFile("a.txt")) // refusal is swallowed into null
        assertEquals("hello", offMain { storage.readFile("a.txt") })
    }
}
