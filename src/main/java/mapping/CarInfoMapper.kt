package mapping

import app.carinfo2.CarInfoDataState
import app.carinfo2.CarInfoItem
import cardata.CarDetailWithEquipments

/**
 * The PI car info tab's rows for the stored car: its data rows as the create-car-info page's mapper
 * (carinfo2.CarInfoMapper) gives them, then its other equipment under their header, then the field for reporting wrong
 * data, holding the stored comment.
 */
class CarInfoMapper(private val carDetailsMapper: carinfo2.CarInfoMapper) {

    fun toCarInfoDataState(data: CarDetailWithEquipments): CarInfoDataState {
        val details = carDetailsMapper.map(data.carDetailEntity).list
            .filterIsInstance<car.info.CarInfoItem.CarInfoTextItem>()
            .map { CarInfoItem.CarInfoTextItem(it.titleTK, it.value) }
        val equipments = data.equipments.map { CarInfoItem.CheckItem(it.description) }
        val equipmentRows = if (equipments.isEmpty()) emptyList() else listOf(CarInfoItem.HeaderItem()) + equipments
        return CarInfoDataState(details + equipmentRows + CarInfoItem.CarInfoEditItem(value = data.carDetailEntity.comments))
    }
}
