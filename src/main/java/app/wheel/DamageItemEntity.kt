/*
 * Describes one damage entry: area, car part, damage type and severity as value and translation
 * pairs, plus an accident flag and the entry's images.
 */
package app.wheel

import app.domain.TranslationKey
import app.domain.Value
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

data class DamageItemEntity(
    val hash: Int,
    val area: Pair<Value, TranslationKey>,
    val carPart: Pair<Value, TranslationKey>,
    val damageType: Pair<Value, TranslationKey>,
    val severityType: Pair<Value, TranslationKey>,
    val accidentReason: Boolean,
    val damageImages: List<VehicleImageInput>
) {
    /**
     * Equality compares only the value strings of area, car part and damage type, the accident
     * flag and the images, so hash, severity and translation keys never affect it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DamageItemEntity) return false

        if (area.first.value != other.area.first.value) return false
        if (carPart.first.value != other.carPart.first.value) return false
        if (damageType.first.value != other.damageType.first.value) return false
        if (accidentReason != other.accidentReason) return false
        if (damageImages != other.damageImages) return false

        return true
    }

    /**
     * Combines the hashes of the whole area, car part and damage type pairs, the accident flag and
     * the images, each step multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = area.hashCode()
        result = 31 * result + carPart.hashCode()
        result = 31 * result + damageType.hashCode()
        result = 31 * result + accidentReason.hashCode()
        result = 31 * result + damageImages.hashCode()
        return result
    }
}
