package equipment

import app.carinfo.CarInfoItem
import app.carinfo2.CarInfoParams
import app.data.db.EntityUpdater
import app.equipment.OtherEquipmentFilter
import io.reactivex.Maybe

/**
 * The other equipment stored for the inspection (the car status' other equipment row), as the car info tab lists it.
 */
class EquipmentDataProvider(private val database: EntityUpdater) {

    /** The equipment read from the car's VIN or e-code (OtherEquipmentFilter); none stored gives an empty list. */
    fun observeEquipment(params: CarInfoParams): Maybe<List<CarInfoItem.CheckItem>> =
        database.appDatabaseManager.database.carStatusOtherEquipmentDao()
            .observeByKey(params.inspectionId, params.userId)
            .map { OtherEquipmentFilter(it) }
            .switchIfEmpty(Maybe.just(emptyList()))
}
