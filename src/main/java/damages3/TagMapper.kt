/*
 * Turns a selected damage tag into a stored damage item with GENERAL area and part and no images,
 * keeping only the tag's enum raw value as the item's type.
 */
package damages3

import app.domain.ListMapper
import app.domain.TranslationKey
import app.domain.Value
import app.wheel.DamageItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import damage.DamageTag
import java.util.UUID
import vehicle.DamageArea
import vehicle.VehicleDamagePart

class TagMapper : ListMapper<DamageTag, DamageItemEntity>() {

    /**
     * fetchDamages rebuilds selected tags by matching this raw value against the catalogue, so a
     * tag whose enum is absent there is not restored.
     */
    override fun map(data: DamageTag): DamageItemEntity {
        return DamageItemEntity(
            UUID.randomUUID().hashCode(),
            Value(DamageArea.GENERAL.rawValue) to TranslationKey(""),
            Value(VehicleDamagePart.GENERAL.rawValue) to TranslationKey(""),
            Value(data.enumItem.rawValue) to TranslationKey(""),
            Value("") to TranslationKey(""),
            false,
            emptyList<VehicleImageInput>()
        )
    }
}
