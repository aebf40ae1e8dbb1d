package evaluation.equipment

import app.data.db.EntityUpdater
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Reads the other equipment of the local database's other_equipment row (written by the inspection fetch); no row
 * gives an empty list.
 */
class LocalOtherEquipmentRepository(private val database: EntityUpdater) : OtherEquipmentRepository {

    override fun getOtherEquipment(request: OtherEquipmentRequest): Observable<OtherEquipmentResult> =
        database.appDatabaseManager.database.carStatusOtherEquipmentDao()
            .observeByKey(request.inspectionId, request.userId)
            .map { OtherEquipmentResult(it.equipments) }
            .switchIfEmpty(Maybe.just(OtherEquipmentResult(emptyList())))
            .toObservable()
}
