/*
 * Composes one grid image cell by passing the index, the path at that index and onImageClick to
 * ImageThumbnail. Before that, it fills in the changed bits for itemScope and index that the
 * caller left unset, asking the composer whether each one changed.
 */
package app.solveno

import androidx.compose.runtime.Composer

class ImageItemContentLambda(
    private val images: List<String>,
    private val flags: Int,
    private val onImageClick: (Int) -> Unit,
) : (e1.z_2, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: e1.z_2, index: Int, composer: Composer, changed: Int) {
        val dirtyScope = if ((changed and 0xe) == 0) {
            changed or if (composer.changed(itemScope)) 4 else 2
        } else {
            changed
        }
        val dirty = if ((changed and 0x70) == 0) {
            if (composer.changed(index)) {
                dirtyScope or 32
            } else {
                dirtyScope or 16
            }
        } else {
            dirtyScope
        }

        // Example: changed 0, an unchanged scope and a changed index give dirtyScope 2 and dirty
        // 34. Then 34 and 0x2db is 2, not 146, so the thumbnail is composed. The value 146 needs
        // bit 128, which only the caller's changed can supply.
        if ((dirty and 0x2db) != 146 || !composer.skipping) {
            val imagePath = images[index]
            // Shift the item's changed flags onto the thumbnail's parameters.
            val shifted = ((dirty and 0x70) or (dirty and 0xe)) shr 3
            ImageThumbnail(
                index,
                imagePath,
                onImageClick,
                composer,
                (shifted and 0x70) or (shifted and 0xe) or ((flags shl 3) and 0x380)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
