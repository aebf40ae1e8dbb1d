/*
 * Writes the user's choices from a list of additional-info form items back onto an
 * AdditionalInfoEntity. applySelections stores the given entity in a shared field and walks the
 * items once. For each item, it uses the item type and translation key to turn a selection index
 * or some text into entity fields: keys, owners, colour, country, seats, VAT type, upholstery,
 * mileage and first registration date. Items whose key matches no branch are skipped, and a later
 * item with the same key overwrites an earlier one. The index arithmetic lines up with the
 * AdditionalInfoOptions lists; for example, seat index i means i + 1 seats.
 */
package app.additionalinfo2

import app.additionalinfo.AdditionalInfoItem
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoPiData
import com.brisavia.purchaseapp.db.common.models.VehicleCountry

class AdditionalInfoMapper(
    private val numberFormatter: LabelFormatter,
    private val countryNameResolver: CountryNameResolver,
) {

    /**
     * Set at the start of every applySelections call and changed in place, so the object the
     * caller passed in is mutated and returned.
     */
    private lateinit var entity: AdditionalInfoEntity

    /**
     * Resolved country names in VehicleCountry declaration order, built on first use and then
     * cached; a name's position in this list is the value stored as countryOfOrigin.
     */
    val countries: List<String> by lazy {
        VehicleCountry.values().map { countryNameResolver.resolve(it.name) }
    }

    fun applySelections(
        additionalInfoEntity: AdditionalInfoEntity,
        list: List<AdditionalInfoItem>
    ): AdditionalInfoEntity {
        entity = additionalInfoEntity
        list.forEach {
            when (it) {
                is AdditionalInfoItem.SingleSelectionListItem -> {
                    // -1 means nothing is selected; most branches below turn it into null or store
                    // it unchanged.
                    val selectedItemIndex = it.getSelectedItemIndex()
                    when(it.translationKey) {
                        "summary_screen_number_of_keys" -> {
                            // Index 2 becomes 3 keys.
                            entity.keysAmount = when(selectedItemIndex) {
                                -1 -> null
                                else -> selectedItemIndex + 1
                            }
                        }
                        "eva_app_pi_additional_info_numberOfOwners_title" -> {
                            // Index 0 is the "not available" entry, so the flag is set to 2 and
                            // the count is cleared; index 3 gives ownersNumberAvailable 0 and
                            // numberOfOwners 2.
                            if (selectedItemIndex == 0) {
                                entity.ownersNumberAvailable = 2
                                entity.numberOfOwners = null
                            } else {
                                entity.ownersNumberAvailable = 0
                                entity.numberOfOwners = selectedItemIndex - 1
                            }
                        }
                        "otherInfo_exteriorColor_title" -> {
                            val color = when(selectedItemIndex) {
                                -1 -> null
                                else -> it.getList()[selectedItemIndex].name
                            }

                            // Copying keeps the PI fields already on the entity; a new object with
                            // only this field set is made only when piData is null.
                            val piData = entity.piData?.copy(exteriorColor = color)
                                ?: AdditionalInfoPiData(exteriorColor = color)
                            entity.piData = piData
                        }
                        "additionalInfo_countryOfOrigin_title" -> {
                            // An index outside the range, such as -1, is stored as it is;
                            // otherwise the selected item's key is looked up in countries, and
                            // indexOfFirst gives -1 when no name matches.
                            entity.countryOfOrigin = if (selectedItemIndex !in 0..it.getList().size) {
                                selectedItemIndex
                            } else {
                                countries.indexOfFirst { country ->
                                    country == it.getList()[selectedItemIndex].translationKey
                                }
                            }
                        }
                        "eva_app_pi_additional_info_numberOfSeats_title" -> {
                            val seats = when(selectedItemIndex) {
                                -1 -> null
                                else -> selectedItemIndex + 1
                            }

                            val piData = entity.piData?.copy(numberOfSeats = seats)
                                ?: AdditionalInfoPiData(numberOfSeats = seats)
                            entity.piData = piData
                        }
                        "eva_app_pi_additional_info_vatType_title" -> {
                            // The raw selection index is stored, -1 included.
                            entity.vatType = selectedItemIndex
                        }
                        "otherInfo_upholsteryMaterial_title" -> {
                            val upholstery = when(selectedItemIndex) {
                               -1 -> null
                                else -> it.getList()[selectedItemIndex].name
                            }

                            // Same copy-or-create step as for the colour, so mileage, seats and
                            // colour are kept.
                            val piData = entity.piData?.copy(upholstery = upholstery)
                                ?: AdditionalInfoPiData(upholstery = upholstery)
                            entity.piData = piData
                        }
                    }
                }
                is AdditionalInfoItem.PlainEditTextItem -> {
                    when (it.translationKey) {
                        "eva_app_pi_additional_info_mileage_title" -> {
                            // toIntOrNull makes mileage null when the formatted text is not a
                            // whole number that fits in an Int.
                            val mileage = numberFormatter.labelForCode(it.text).toIntOrNull()

                            val piData = entity.piData?.copy(mileage = mileage)
                                ?: AdditionalInfoPiData(mileage = mileage)
                            entity.piData = piData
                        }
                    }
                }
                is AdditionalInfoItem.DatePickerTextItem -> {
                    // A null or empty date is stored as an empty string, never as null.
                    entity.firstRegistrationDate = it.getText().takeIf { !it.isNullOrEmpty() } ?: ""
                }
                else -> {
                    // other item types are not mapped onto the entity
                }
            }
        }

        return entity
    }

}
