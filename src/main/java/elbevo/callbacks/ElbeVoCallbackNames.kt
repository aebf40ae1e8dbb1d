package elbevo.callbacks

import app.carimages.ElbeVoAdapter
import app.elbevo.PictureSection
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType

/*
 * The names that the PI car pictures page's result handlers call, standing under others.
 */

/** A section's pictures. */
val PictureSection.imageInputs: List<VehicleImageInput> get() = images

fun PictureSection.getImages(): List<VehicleImageInput> = images

fun PictureSection.Images.copy(imageInputs: List<VehicleImageInput>) = copy(images = imageInputs)

fun PictureSection.Documents.copy(imageInputs: List<VehicleImageInput>) = copy(images = imageInputs)

/** The key the preview hands back for a picture: its id. */
val VehicleImageInput.imageCacheKey: String? get() = hash

/** The mime type's value. */
val VehicleMimeType.rawValue: String get() = extension()

/**
 * A picture to be stored: its id, its file's path, its area (the page hands the area on under the name inspectionId)
 * and its part.
 */
fun VehicleImageInput(imageId: String, incompleteImagePath: String, inspectionId: String, partType: String, mimeType: String) =
    VehicleImageInput(hash = imageId, absoluteUrl = incompleteImagePath, area = inspectionId, part = partType, mimeType = mimeType)

/** The adapter's sections. */
val ElbeVoAdapter.images: ArrayList<PictureSection> get() = items
