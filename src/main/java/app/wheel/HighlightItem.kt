/*
 * One highlight entry: area and part as value and translation pairs, with its images.
 */
package app.wheel

import app.domain.TranslationKey
import app.domain.Value
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

data class HighlightItem(
    val hash: String,
    val area: Pair<Value, TranslationKey>,
    val part: Pair<Value, TranslationKey>,
    val images: List<VehicleImageInput>,
) {
    /**
     * Compares only the area and part value strings and the images, so the hash and the
     * translation keys are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightItem) return false
        if (area.first.value != other.area.first.value) return false
        if (part.first.value != other.part.first.value) return false
        if (images != other.images) return false
        return true
    }

    /**
     * Hashes the full area and part pairs, not just their value strings.
     */
    override fun hashCode(): Int {
        var result = area.hashCode()
        result = 31 * result + part.hashCode()
        result = 31 * result + images.hashCode()
        return result
    }
}
