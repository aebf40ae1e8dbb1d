package app.carimages

import app.elbevo.PictureSection
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

/*
 * The names under which ElbeVoAdapter reads and replaces a section's pictures: a section holds one list, `images`
 * (the photos section's `documentPhotos`, the documents section's `images2`).
 */

val PictureSection.Images.documentPhotos: List<VehicleImageInput> get() = images

fun PictureSection.Images.copy(documentPhotos: List<VehicleImageInput>): PictureSection.Images = copy(images = documentPhotos)

val PictureSection.Documents.images2: List<VehicleImageInput> get() = images

fun PictureSection.Documents.copy(images2: List<VehicleImageInput>): PictureSection.Documents = copy(images = images2)
