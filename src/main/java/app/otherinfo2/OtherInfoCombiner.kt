/*
 * Turns a stored CarStatusOtherInfoEntity and the car's CarDetailEntity into the list of form
 * items for the other-info screen, wrapped in DataLoadedState. It reverses
 * CarStatusOtherInfoRepository.saveOtherInfo: each item reads the entity field that the save path
 * writes for the same translation key, so a key or field changed on one side must change on the
 * other.
 */
package app.otherinfo2

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import app.form.SelectionOptions
import app.form.SingleSelectionItem
import app.form.YesNoSelectionItem
import app.form.YesNoSelectionWithEditTextItem
import otherinfo.DataLoadedState
import otherinfo.DataState
import io.reactivex.functions.BiFunction

class OtherInfoCombiner(private val owner: CarStatusOtherInfoRepository) :
    BiFunction<CarStatusOtherInfoEntity, CarDetailEntity, DataState> {

    /**
     * The items are built in a fixed order and then filtered by isAvailable(); the remaining items
     * keep that order and are copied into an ArrayList before wrapping.
     */
    override fun apply(otherEntity: CarStatusOtherInfoEntity, detailsEntity: CarDetailEntity): DataState =
        with(otherEntity) {
            // Selections come back the way the save path stored them: colour and material names
            // become indexes again through indexOfName, and counter and mileageGroup are
            // decremented, so a saved counter of 3 selects index 2 and a null counter gives -1.
            // Only the charging-cable item computes isAvailable: it is true for the four listed
            // fuelType values and false for any other, null included.
            listOf(
                SingleSelectionItem(
                    selectedItemIndex = SelectionOptions.indexOfName(remark, SelectionOptions.exteriorColors),
                    translationKey = "otherInfo_exteriorColor_title",
                    list = SelectionOptions.exteriorColors
                ),
                YesNoSelectionItem(
                    translationKey = "otherInfo_colorMetallic_title",
                    isYesSelected = isValid,
                    isAvailable = true
                ),
                YesNoSelectionItem(
                    translationKey = "otherInfo_originalColor_title",
                    isYesSelected = isApproved,
                    isAvailable = true
                ),
                SingleSelectionItem(
                    selectedItemIndex = SelectionOptions.indexOfName(reason, SelectionOptions.upholsteryMaterials),
                    translationKey = "otherInfo_upholsteryMaterial_title",
                    list = SelectionOptions.upholsteryMaterials
                ),
                YesNoSelectionItem(
                    translationKey = "otherInfo_originalMaterial_title",
                    isYesSelected = isDamaged,
                    isAvailable = true
                ),
                SingleSelectionItem(
                    selectedItemIndex = counter?.dec() ?: -1,
                    translationKey = "otherInfo_keysAmount_title",
                    list = SelectionOptions.numberItemsUpTo5
                ),
                SingleSelectionItem(
                    selectedItemIndex = mileageGroup?.dec() ?: -1,
                    translationKey = "otherInfo_numberOfSeats_title",
                    list = SelectionOptions.numberItemsUpTo20
                ),
                YesNoSelectionWithEditTextItem(
                    isYesSelected = isReplaced,
                    translationKey = "otherInfo_tuningModifiedCar_title",
                    translationKeyText = "otherInfo_tuning_text_hint_title",
                    text = serviceNote
                ),
                YesNoSelectionWithEditTextItem(
                    isYesSelected = isFlagged,
                    translationKey = "otherInfo_lpg_title",
                    translationKeyText = "otherInfo_lpg_text_hint_title",
                    text = description
                ),
                // The charging cable question only applies to electrified fuel types
                YesNoSelectionItem(
                    translationKey = "otherInfo_charging_cable_title",
                    isYesSelected = isConfirmed,
                    isAvailable = detailsEntity.fuelType in arrayOf(
                        "ELECTRIC",
                        "PLUG_IN_HYBRID",
                        "PETROL_ELECTRIC_HYBRID",
                        "DIESEL_ELECTRIC_HYBRID"
                    )
                )
            ).filter { it.isAvailable() }
                .let { ArrayList(it) }

        }.let(::DataLoadedState)
}
