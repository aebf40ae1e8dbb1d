/*
 * Turns a stored car detail into the rows shown for car info: seven label/value text rows and one
 * editable comment row. A missing engine name becomes empty text and missing numbers become 0.
 * Fuel type, gearbox and drive type each try the translated label for their stored key first. When
 * that label is blank, they fall back to the string from the matching enum mapper, or to empty
 * text when the raw value is not recognised.
 */
package carinfo2

import app.domain.ListMapper
import car.info.CarInfoItem
import car.info.CreateCarInfoDataState
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import lanvilia.TranslationsWrapper

class CarInfoMapper(
    private val carInfoFuelMapper: FuelTypeMapper,
    private val carInfoDriverTypeMapper: DriveTypeMapper,
    private val carInfoGearMapper: GearBoxMapper,
    private val translationsWrapper: TranslationsWrapper
) : ListMapper<CarDetailEntity, CreateCarInfoDataState>() {

    override fun map(data: CarDetailEntity): CreateCarInfoDataState =
        with(data) {
            val modelMotor = engineName ?: ""
            val modelCcm = (cubicCapacity ?: 0).toString()
            // Example: kw 85 and hp null give "85 / 0".
            val modelKwhp = "${kw ?: 0} / ${hp ?: 0}"
            // ifBlank runs the mapper only when the translated label is blank; the fallback gives
            // the mapper's key string, not translated text.
            val modelFuelType = translationsWrapper.getLabel(fuelTypeTranslationKey ?: "").ifBlank { carInfoFuelMapper.map(fuelType) ?: "" }
            val modelCylinder = (cylinders ?: 0).toString()
            val modelGear = translationsWrapper.getLabel(gearBoxTranslationKey ?: "").ifBlank { carInfoGearMapper.map(gearbox) ?: "" }
            val modelDriveType = translationsWrapper.getLabel(driveTypeTranslationKey ?: "").ifBlank { carInfoDriverTypeMapper.map(driveType) ?: "" }

            // List order here is the order of the rows; comments is passed as it is and may be
            // null.
            CreateCarInfoDataState(
                listOf(
                    CarInfoItem.CarInfoTextItem("car_info_motor_label", modelMotor),
                    CarInfoItem.CarInfoTextItem("car_info_ccm_label", modelCcm),
                    CarInfoItem.CarInfoTextItem("car_info_kwhp_label", modelKwhp),
                    CarInfoItem.CarInfoTextItem("car_info_fuelType_label", modelFuelType),
                    CarInfoItem.CarInfoTextItem("car_info_cylinders_label", modelCylinder),
                    CarInfoItem.CarInfoTextItem("car_info_gear_label", modelGear),
                    CarInfoItem.CarInfoTextItem("car_info_driveType_label", modelDriveType),
                    CarInfoItem.CarInfoEditItem(value = comments)
                )
            )
        }
}
