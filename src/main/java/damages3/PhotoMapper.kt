/*
 * Turns each vehicle image into a stored damage item whose area, part and type are all GENERAL,
 * with empty translation keys, an empty fifth value and a false flag.
 */
package damages3

import app.domain.ListMapper
import app.domain.TranslationKey
import app.domain.Value
import app.wheel.DamageItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import java.util.UUID
import vehicle.DamageArea
import vehicle.VehicleDamagePart
import vehicle.VehicleDamageType

class PhotoMapper : ListMapper<VehicleImageInput, DamageItemEntity>() {
    /**
     * One item per image; the read path gathers images from GENERAL-area items, so this image
     * comes back as a photo.
     */
    override fun map(data: VehicleImageInput): DamageItemEntity {
        return DamageItemEntity(
            UUID.randomUUID().hashCode(),
            Value(DamageArea.GENERAL.rawValue) to TranslationKey(""),
            Value(VehicleDamagePart.GENERAL.rawValue) to TranslationKey(""),
            Value(VehicleDamageType.GENERAL.rawValue) to TranslationKey(""),
            Value("") to TranslationKey(""),
            false,
            listOf(data)
        )
    }
}
