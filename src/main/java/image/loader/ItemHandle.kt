/*
 * Closeable cache item that exposes an optional snapshot and a buffered source, and opening that
 * source may throw IOException.
 */
package image.loader

import okio.BufferedSource
import java.io.Closeable
import java.io.IOException

internal abstract class ItemHandle : Closeable {
    abstract val snapshot: Snapshot?

    @Throws(IOException::class)
    abstract fun source(): BufferedSource

    abstract class Snapshot
}
