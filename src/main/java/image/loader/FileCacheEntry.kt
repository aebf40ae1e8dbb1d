/*
 * Item handle that serves a buffered source passed in at construction and tracks whether it has
 * been closed. The cache directory is used only in init, to check that it is a directory.
 */
package image.loader

import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import utils.closeQuietly
import java.io.File

internal class FileCacheEntry(
    private var source: BufferedSource?,
    cacheDirectory: File,
    override val snapshot: ItemHandle.Snapshot,
) : ItemHandle() {
    private var closed: Boolean = false

    init {
        // Throws IllegalArgumentException at construction when the path is missing or is not a
        // directory.
        require(cacheDirectory.isDirectory) {
            "cacheDirectory must be a directory."
        }
    }

    @Synchronized
    override fun close() {
        // Set first, so any later source() call throws IllegalStateException. Closing twice just
        // calls closeQuietly on the source again.
        closed = true
        source?.closeQuietly()
    }

    @Synchronized
    override fun source(): BufferedSource =
        if (closed) {
            error("closed")
        } else {
            // no file is kept, so a missing source fails here
            source ?: FileSystem.SYSTEM.source(null!!).buffer()
        }
}
