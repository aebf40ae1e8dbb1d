/*
 * Converts one damage record into a DamageItemEntity. Car area, part, type and severity each
 * become a pair of a displayed Value and a TranslationKey2. The area value comes from
 * CarArea.fromTk. Part, type and severity titles come from DrataTorDao lookups keyed by the key
 * with its prefix stripped. Every image is turned into a VehicleImageInput with JPEG as its mime
 * type.
 */
package app.belterel

import app.domain.TranslationKey2
import app.domain.Value
import app.dratator.DrataTorDao
import app.wheel.DamageItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import damages.CarArea
import damages.DamageImage
import damages.DamageItem

/**
 * Takes a DrataTorDao because three of the four lookups resolve titles through it. The mapper
 * keeps no other state.
 */
class DamageItemMapper(
    private val drataTorDao: DrataTorDao
) {
    /**
     * A null or empty area, part, type or severity gives Value("") paired with
     * TranslationKey2(""). An empty damageImages list gives an empty image list.
     */
    fun map(item: DamageItem): DamageItemEntity {
        // Wrapping the single item in a list and taking first() gives the same result as mapping
        // it directly. The list always holds exactly one element, so first() cannot throw.
        return listOf(item).map { damage ->
            DamageItemEntity(
                damage.hash,
                Value(if(damage.carArea.isNullOrEmpty()) "" else CarArea.fromTk(damage.carArea).id)
                    .let { Pair(it, TranslationKey2(damage.carArea ?: "")) },
                if(damage.carPart.isNullOrEmpty())
                    Pair(Value(""), TranslationKey2(""))
                else {
                    // Strips the shared prefix, so "global.damages.door" becomes "door". That
                    // value is both the DAO lookup key and the stored translation key. A value
                    // without the prefix passes through unchanged.
                    val tk = damage.carPart.removePrefix("global.damages.")
                    // A value equal to the bare prefix leaves tk empty, which makes the title
                    // empty. When the DAO returns null or no rows, the placeholder "DAMAGE PART"
                    // is used.
                    val title = if(tk.isNullOrEmpty()) "" else drataTorDao.getDamageCarParts(tk)?.firstOrNull()?.title ?: "DAMAGE PART"
                    Pair(Value(title), TranslationKey2(tk ?: ""))
                },
                if(damage.damageType.isNullOrEmpty())
                    Pair(Value(""), TranslationKey2(""))
                else {
                    val tk = damage.damageType.removePrefix("global.damages.")

                    // This is the same lookup as for the car part, but against damage types, with
                    // "DAMAGE TYPE" as the fallback.
                    val title = if(tk.isNullOrEmpty()) "" else drataTorDao.getDamageTypes(tk)?.firstOrNull()?.title ?: "DAMAGE TYPE"
                    Pair(
                        Value(title),
                        TranslationKey2(tk ?: "")
                    )
                },
                if(damage.severityType.isNullOrEmpty())
                    Pair(Value(""), TranslationKey2(""))
                else {
                    val tk = damage.severityType.removePrefix("global.damages.")

                    // Unlike part and type, a missing severity row falls back to the stripped key
                    // itself rather than to a fixed placeholder.
                    val title = if(tk.isNullOrEmpty()) "" else drataTorDao.getSeverityTypes(tk)?.firstOrNull()?.title ?: tk
                    Pair(
                        Value(title),
                        TranslationKey2(tk ?: "")
                    )
                },
                damage.isAccidentReason,
                damage.damageImages.map { it : DamageImage -> VehicleImageInput(
                    it.hash,
                    it.imagePath,
                    mimeType = VehicleMimeType.JPEG.name,
                ) }
            )
        }.first()
    }
}
