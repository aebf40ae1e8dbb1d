/*
 * Groups inspection images under a translation key in two serializable variants, Images and
 * Documents, which share the same fields so callers can tell the two kinds apart only by type.
 */
package app.elbevo

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import java.io.Serializable

sealed class PictureSection(
    open val translationKey : String,
    open val images :List<VehicleImageInput>
) : Serializable {

    data class Images(
        override val translationKey: String,
        override val images: List<VehicleImageInput>
    ) : PictureSection(translationKey, images)

    data class Documents(
        override val translationKey: String,
        override val images: List<VehicleImageInput>
    ) : PictureSection(translationKey, images)
}
