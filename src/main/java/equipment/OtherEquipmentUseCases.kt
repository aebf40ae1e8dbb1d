package equipment

import app.data.db.EntityUpdater
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.equipment.OtherEquipmentFilter
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.Executor

/*
 * The car status other-equipment page's use cases over the local database's other_equipment row (written by the
 * inspection fetch): its list and wrong-data text, the text stored as the row's comment, and the row sent on confirm.
 */

/** The stored row of an inspection, or a new one without equipment. */
private fun EntityUpdater.otherEquipment(inspectionId: Int, userId: Long): CarStatusOtherEquipmentEntity =
    appDatabaseManager.database.carStatusOtherEquipmentDao().findByKey(inspectionId, userId)
        ?: CarStatusOtherEquipmentEntity(inspectionId, userId, emptyList())

class GetOtherEquipmentUseCase(
    executor: Executor,
    private val database: EntityUpdater
) : ObservableUseCase<EquipmentRequest, OtherEquipmentData>(executor) {

    override fun buildObservable(params: EquipmentRequest): Observable<OtherEquipmentData> =
        database.appDatabaseManager.database.carStatusOtherEquipmentDao()
            .observeByKey(params.inspectionId, params.parcelNumber)
            .switchIfEmpty(Maybe.just(CarStatusOtherEquipmentEntity(params.inspectionId, params.parcelNumber, emptyList())))
            .map { OtherEquipmentData(OtherEquipmentFilter(it), it.comment) }
            .toObservable()
}

/** Stores the wrong-data text (NAME_UPDATE_OTHER_EQUIPMENT_USECASE). */
class UpdateOtherEquipmentUseCase(
    executor: Executor,
    private val database: EntityUpdater
) : ExecutorTask<WrongDataParams>(executor) {

    override fun process(params: WrongDataParams) {
        val row = database.otherEquipment(params.inspectionId, params.userId)
        database.appDatabaseManager.database.carStatusOtherEquipmentDao().insert(row.copy(comment = params.data))
    }
}

/** Sends the stored row on confirm (NAME_CONFRIM_OTHER_EQUIPMENT_USECASE), as the other-info page's confirm does. */
class ConfirmOtherEquipmentUseCase(
    executor: Executor,
    private val database: EntityUpdater
) : ExecutorTask<WrongDataParams>(executor) {

    override fun process(params: WrongDataParams) {
        database.saveEntity(database.otherEquipment(params.inspectionId, params.userId))
    }
}
