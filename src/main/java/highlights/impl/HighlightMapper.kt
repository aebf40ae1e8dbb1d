/*
 * Converts a domain HighlightItem into the stored entity. The area and the part each become a
 * (Value, TranslationKey) pair, and every image becomes a VehicleImageInput.
 */
package highlights.impl

import app.domain.TranslationKey
import app.domain.Value
import app.dratator.DrataTorDao
import app.wheel.HighlightItem as HighlightItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import damages.CarArea
import highlight.model.HighlightItem

class HighlightMapper(val drataTorDao: DrataTorDao) {

    /**
     * Stores an area's CarArea id beside its translation key, and a part's first car-part
     * value, falling back to the raw key when none is found.
     */
    fun toEntity(highlight: HighlightItem) =
        HighlightItemEntity(
            hash = highlight.hash,
            area = Pair(
                Value(
                    if (highlight.carArea.isNullOrEmpty()) "" else {
                        // The !! cannot throw here, because the isNullOrEmpty check has already
                        // ruled out null. A null or empty area gives an empty Value paired with an
                        // empty TranslationKey.
                        CarArea.fromTk(highlight.carArea!!).id
                    }
                ),
                TranslationKey(highlight.carArea ?: "")
            ),
            part = Pair(
                Value(if (highlight.carPart.isNullOrEmpty()) "" else {
                    // A null or empty DAO result keeps the raw part key as the value. For example,
                    // a part key "x" with no match is stored as Value("x") beside
                    // TranslationKey("x").
                    drataTorDao.getDamageCarParts(
                        highlight.carPart!!
                    )?.firstOrNull()?.value ?: highlight.carPart!!
                }),
                TranslationKey(highlight.carPart ?: "")
            ),
            images = highlight.highlightImages.map {
                // Each image keeps its imageId as hash and its imagePath as absoluteUrl. The MIME
                // type is set to JPEG whatever the file is.
                VehicleImageInput(
                    hash = it.imageId,
                    absoluteUrl = it.imagePath,
                    mimeType = VehicleMimeType.JPEG.name
                )
            }
        )
}
