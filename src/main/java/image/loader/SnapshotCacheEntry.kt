/*
 * Item handle that opens its file lazily from the given file system and never has a snapshot. On
 * close it shuts both that source and an extra Closeable.
 */
package image.loader

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import utils.closeQuietly
import java.io.Closeable

internal class SnapshotCacheEntry(
    private val sink: Path,
    private val fileSystem: FileSystem,
    private val path: String,
    private val closeable: Closeable?,
) : ItemHandle() {
    private var closed: Boolean = false
    private var cachedSource: BufferedSource? = null
    override val snapshot: Snapshot? = null

    @Synchronized
    override fun close() {
        // After this, source() throws IllegalStateException. Both methods are synchronized, so
        // close and open cannot interleave.
        closed = true
        cachedSource?.closeQuietly()
        closeable?.closeQuietly()
    }

    @Synchronized
    override fun source(): BufferedSource =
        if (closed) {
            error("closed")
        } else {
            // The first call opens sink and keeps it, so later calls return the same buffered
            // source and share its read position.
            cachedSource ?: fileSystem.source(sink).buffer().also { cachedSource = it }
        }
}
