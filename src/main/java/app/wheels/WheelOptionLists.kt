/*
 * Holds the choice lists for tires, rims, brakes, profile depth, damage and repair. All except
 * profile depth pair a TranslationKey with a Value, while profile depth is a list of bare strings.
 * The object is built once on first access, and its lists are shared by every reader, such as
 * WheelDetailFactory.
 */
package app.wheels

import app.domain.TranslationKey
import app.domain.Value
import com.brisavia.purchaseapp.db.common.models.VehicleConditionBrakeCondition
import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType

object WheelOptionLists {

    /**
     * Holds one pair per WheelTireType constant, in declaration order; the key and the value come
     * from the enum's translationKey() and value() methods.
     */
    val tireTypeOptions = WheelTireType.values().map {
        TranslationKey(it.translationKey()) to Value(it.value())
    } as ArrayList<Pair<TranslationKey, Value>>

    /**
     * Built the same way, from the WheelRimType constants.
     */
    val rimTypeOptions = WheelRimType.values().map {
        TranslationKey(it.translationKey()) to Value(it.value())
    } as ArrayList<Pair<TranslationKey, Value>>

    /**
     * Eight fixed entries in this order; each stored value is the enum constant's name, so
     * MORE_THAN_50 is stored as "MORE_THAN_50" and renaming a VehicleConditionBrakeCondition
     * constant changes the value written.
     */
    val brakeConditionOptions = listOf(
        TranslationKey("tiresAndBrakes_BrakesCondition_new") to Value(
            value = VehicleConditionBrakeCondition.AS_GOOD_AS_NEW.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_moreThanHalf") to Value(
            value = VehicleConditionBrakeCondition.MORE_THAN_50.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_lessThanHalf") to Value(
            value = VehicleConditionBrakeCondition.LESS_THAN_50.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_wearLimit") to Value(
            value = VehicleConditionBrakeCondition.WEAR_LIMIT.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_brakeBurr") to Value(
            value = VehicleConditionBrakeCondition.BURR.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_badSupportingBrake") to Value(
            value = VehicleConditionBrakeCondition.BAD_SUPPORTING_BRAKE.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_drumBrake") to Value(
            value = VehicleConditionBrakeCondition.DRUM_BRAKE.name
        ),
        TranslationKey("tiresAndBrakes_BrakesCondition_ceramicBrake") to Value(
            value = VehicleConditionBrakeCondition.CARBON_CERAMIC_BRAKES.name
        )
    )

    /**
     * Index 0 is a translation key and indexes 1 to 9 hold the matching digit as text, so index 5
     * is "5".
     */
    val profileDepthOptions = listOf(
        "tiresAndBrakes_profileDepth_na_title",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9"
    )

    /**
     * Four literal size labels plus one key; all five entries share the same Value, so only the
     * TranslationKey tells them apart.
     */
    val rimSizeOptions = listOf(
        TranslationKey("10 inch") to Value(""),
        TranslationKey("12 inch") to Value(""),
        TranslationKey("14 inch") to Value(""),
        TranslationKey("16 inch") to Value(""),
        TranslationKey("wheels_rimSizeCase_NA") to Value("")
    )

    /**
     * Uses the same pair shape as rimSizeOptions, with one identical Value for every entry.
     */
    val damageOptions = listOf(
        TranslationKey("damages_interior_header_title") to Value(""),
        TranslationKey("damages_engine_header_title") to Value(""),
        TranslationKey("damages_roof_header_title") to Value("")
    )

    /**
     * Also uses one identical Value for both entries, so the key alone distinguishes them.
     */
    val repairOptions = listOf(
        TranslationKey("Replace") to Value(""),
        TranslationKey("Repair at the branch") to Value("")
    )

}
