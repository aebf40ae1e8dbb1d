package app.cache

import android.os.StatFs
import coroutine.CoroutineContext2
import dispatch.Dispatchers
import filesystem.FileSystem
import filesystem.FileSystemBase
import filesystem.Path
import java.io.Closeable
import java.io.IOException

/**
 * A disk cache.
 */
interface Cache {

    /**
     * Returns the entry stored under the specified [key].
     *
     * Entries should be closed after reading the data or metadata.
     */
    @Throws(IOException::class)
    operator fun `get`(key: String): FileCache.Entry

    /**
     * Returns an editor for the entry stored under the specified [key].
     *
     * Editors should be closed after committing or aborting the changes.
     */
    @Throws(IOException::class)
    fun edit(key: String): FileCache.Editor

    /**
     * The [FileSystem] that the cache is using to read/write data from disk.
     */
    val fileSystem: FileSystem

    interface CacheEntry : Closeable {

        /** Returns the file containing the entry's metadata. */
        val metadata: Path

        /** Returns the file containing the entry's data. */
        val data: Path

        /**
         * Returns a new editor to edit this entry.
         */
        @Throws(IOException::class)
        fun edit(): FileCache.Editor
    }

    class Builder{

        @JvmField var directory: Path? = null
        @JvmField var fileSystem: FileSystemBase = FileSystem.SYSTEM
        /**
         * Fraction of the volume's total size, not its free space.
         */
        @JvmField var maxSizeFraction = 0.02 // 2%
        @JvmField var minSize = 10L * 1024 * 1024 // 10 MB
        @JvmField var maxSize = 250L * 1024 * 1024 // 250 MB
        @JvmField var dispatcher: CoroutineContext2 = Dispatchers.IO

        fun build(): FileCache {
            // Throws IllegalStateException when no directory was set.
            val directory = checkNotNull(directory) { "directory == null" }
            // A fraction of zero or below gives a maximum size of zero.
            val maxSize = when (maxSizeFraction > 0.0) {
                true -> {
                    try {
                        // Example: a 64 GB volume times 0.02 is about 1.28 GB, coerced down to 250
                        // MB; a 200 MB volume gives 4 MB, raised to 10 MB. If minSize exceeds
                        // maxSize, coerceIn throws and the catch below returns minSize.
                        val stats = StatFs(directory.toFile().absolutePath)
                        (maxSizeFraction * stats.blockCountLong * stats.blockSizeLong).toLong()
                            .coerceIn(
                                minSize, maxSize
                            )
                    } catch (e: Exception) {
                        // If statfs() is unable to read the size of the cache directory, use the minimum size.
                        minSize
                    }
                }
                false -> 0L
            }
            return FileCache(maxSize, directory, fileSystem, dispatcher)
        }

    }
}
