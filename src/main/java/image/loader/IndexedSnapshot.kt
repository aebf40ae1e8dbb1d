/*
 * Snapshot that carries only an integer index.
 */
package image.loader

internal class IndexedSnapshot(
    val index: Int,
) : ItemHandle.Snapshot()
