/*
 * A photo list entry is either a stored image or the add-photo tile, which is a singleton.
 */
package evnetia

import app.generalimage.GeneralImage

sealed class AdditionalPhotoItem {
    data class ImageItem(val image: GeneralImage) : AdditionalPhotoItem()
    object AddPhotoItem : AdditionalPhotoItem()
}
