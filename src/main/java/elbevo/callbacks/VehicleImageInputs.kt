/*
 * Builds JPEG VehicleImageInput records from captured paths and passes them, with a position, to a
 * callback shaped like the image handlers in this package.
 */
package elbevo.callbacks

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import java.util.UUID

class VehicleImageInputs {

    fun uploadImages(
        inspectionId: String,
        partType: String,
        incompleteImagePaths: List<String>,
        callback: (Int, List<VehicleImageInput>) -> Unit
    ) {
        // Each path gets a new random UUID as its id; an empty path list yields an empty list that
        // is still passed on.
        val imageInputs = incompleteImagePaths.map { path ->
            VehicleImageInput(
                imageId = UUID.randomUUID().toString(),
                incompleteImagePath = path,
                inspectionId = inspectionId,
                partType = partType,
                mimeType = VehicleMimeType.JPEG.rawValue
            )
        }
        // Batches always report position -1, unlike uploadSingleImage, which forwards a real
        // adapter position.
        callback.invoke(-1, imageInputs)
    }

    fun uploadSingleImage(
        inspectionId: String,
        partType: String,
        incompleteImagePath: String,
        idToUpdate: String,
        positionInAdapter: Int,
        callback: (Int, List<VehicleImageInput>) -> Unit
    ) {
        val imageInput = VehicleImageInput(
            imageId = idToUpdate, // keep the id of image
            incompleteImagePath = incompleteImagePath,
            inspectionId = inspectionId,
            partType = partType,
            mimeType = VehicleMimeType.JPEG.rawValue
        )
        callback.invoke(positionInAdapter, listOf(imageInput))
    }
}
