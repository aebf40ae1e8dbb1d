/*
 * Turns stored general images into preview items that show as finished uploads. Each item gets the
 * GENERAL part, progress 1 and uploaded true, and a missing hash becomes an empty string.
 */
package app.evnetia

import android.net.Uri
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import app.domain.ListMapper
import app.generalimage.GeneralImage
import app.damage2.PreviewItem

class AdditionalPhotoMapper : ListMapper<GeneralImage, PreviewItem>() {

    override fun map(data: GeneralImage): PreviewItem = toPhotoItem(data)

    /**
     * Same result as map; PhotoSelectionListener maps through it by method reference.
     */
    fun toPhotoItem(data: GeneralImage): PreviewItem =
        PreviewItem(
            imageUri = Uri.parse(data.filePath) ?: Uri.EMPTY,
            carPart = VehicleImagePart.GENERAL.rawValue,
            progress = 1,
            isUploaded = true,
            hash = data.hash ?: ""
        )
}
