package app.evnetia

import android.net.Uri
import app.damage2.PreviewItem as DeclaredPreviewItem

/**
 * AdditionalPhotoMapper builds its preview items under other argument names than PreviewItem declares: the
 * image's uri is the item's file path, the car part its translation key, the progress its preview state,
 * uploaded whether it is a photo, the hash its id.
 */
internal fun PreviewItem(
    imageUri: Uri,
    carPart: String,
    progress: Int,
    isUploaded: Boolean,
    hash: String
): DeclaredPreviewItem = DeclaredPreviewItem(imageUri, carPart, progress, isUploaded, hash)
