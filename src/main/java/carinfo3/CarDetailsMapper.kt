/*
 * Builds a fixed seven-row car details list from a CarDetailEntity, each row a text item with a
 * title key and a string value. Missing text becomes an empty string and missing numbers become 0.
 * The fuel, gear and drive rows first look up the label for the entity's own translation key. When
 * that label is blank, they fall back to the key that the matching mapper derives from the raw
 * value.
 */
package carinfo3

import app.carinfo.CarInfoItem
import app.domain.ListMapper
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import lanvilia.TranslationsWrapper

/**
 * The three mappers serve only as fallbacks for when translationsWrapper returns a blank label.
 */
class CarDetailsMapper(
    private val translationsWrapper: TranslationsWrapper,
    private val carInfoDetailsFuelMapper: FuelTypeMapper,
    private val carInfoDetailsDriverTypeMapper: DriveTypeMapper,
    private val carInfoDetailsGearMapper: GearBoxMapper
) : ListMapper<CarDetailEntity, List<CarInfoItem>>() {
    /**
     * Example: kw 110 with hp null gives "110 / 0". A blank fuel label with a fuelType the mapper
     * cannot match gets null from the mapper, and the trailing ?: "" turns that into an empty
     * value.
     */
    override fun map(data: CarDetailEntity) = listOf(
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_motor_label",
            value = data.engineName ?: ""
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_ccm_label",
            value = data.cubicCapacity?.toString() ?: "0"
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_kwhp_label",
            value = "${data.kw ?: 0} / ${data.hp ?: 0}"
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_fuelType_label",
            value = translationsWrapper.getLabel(data.fuelTypeTranslationKey ?: "")
                .ifBlank { carInfoDetailsFuelMapper.map(data.fuelType) } ?: ""
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_cylinders_label",
            value = data.cylinders?.toString() ?: "0"
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_gear_label",
            value = translationsWrapper.getLabel(data.gearBoxTranslationKey ?: "")
                .ifBlank { carInfoDetailsGearMapper.map(data.gearbox) } ?: ""
        ),
        CarInfoItem.CarInfoTextItem(
            titleTK = "car_info_driveType_label",
            value = translationsWrapper.getLabel(data.driveTypeTranslationKey ?: "")
                .ifBlank { carInfoDetailsDriverTypeMapper.map(data.driveType) } ?: ""
        )
    )
}
