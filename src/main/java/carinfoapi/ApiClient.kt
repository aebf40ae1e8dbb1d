package carinfoapi

import app.carinfo.CarInfoDataState
import app.carinfo.CarInfoItem
import carinfo3.CarDetailsMapper
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

/**
 * The PI car info page's rows of a stored car (app.di4's ApiClient, written from its factory and its one user,
 * carinfodata.Service): the car's data rows, then the field for reporting wrong data, holding the stored comment.
 */
class ApiClient(private val carDetailsMapper: CarDetailsMapper) {

    fun toCarInfoDataState(carDetail: CarDetailEntity) =
        CarInfoDataState(carDetailsMapper.map(carDetail) + CarInfoItem.CarInfoEditItem(value = carDetail.comments))
}
