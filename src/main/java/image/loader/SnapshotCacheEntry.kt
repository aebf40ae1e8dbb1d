package image.loader

import fileio.BufferedSource
import fileio.FileSystem
import fileio.Path
import fileio.RealBufferedSource
import fileio.Sources
import utils.closeQuietly
import java.io.Closeable

internal class SnapshotCacheEntry(
    private val sink: Path,
    private val fileSystem: FileSystem,
    private val path: String,
    private val closeable: Closeable?,
) : ItemHandle() {
    private var closed: Boolean = false
    /**
     * Opened on the first source() call and then reused, so all callers share one read position.
     */
    private var cachedSource: RealBufferedSource? = null
    /**
     * This entry never carries a snapshot.
     */
    override val snapshot: Snapshot? = null

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.closeQuietly()
        closeable?.closeQuietly()
    }

    /**
     * Synchronized with close, so no new source is created once close has finished.
     */
    @Synchronized
    override fun source(): BufferedSource =
        if (closed) {
            error("closed")
        } else {
            cachedSource ?: Sources.buffer(fileSystem.source(sink)).also { cachedSource = it }
        }
}
