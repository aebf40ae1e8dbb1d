/*
 * Builds the car info screen state and saves its note for one inspection and user. createCarInfo
 * zips the stored car detail, or an id-only default, with the stored notes comment, or empty text.
 * The comment is placed into the car detail, and the result is mapped to rows. saveCarInfo reads
 * the car detail synchronously, sets the user's note as its comments, and writes it together with
 * a matching notes entry. A confirmed save goes through saveEntity; an unconfirmed one goes only
 * through the local DAOs.
 */
package carinfo2

import app.data.db.EntityUpdater
import car.info.CarInfoRepository as CarInfoRepositoryContract
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import io.reactivex.Maybe
import io.reactivex.Observable

class CarInfoRepository(
    private val appDatabase: EntityUpdater,
    private val carInfoMapper: CarInfoMapper
    ) : CarInfoRepositoryContract {

    override fun createCarInfo(params: CreateCarInfoParams): Observable<CreateCarInfoDataState> {
        // zipWith emits once both Maybes succeed; since each has a fallback, the car detail's own
        // comments are replaced by the notes value, so the notes table decides the shown comment.
        return loadCarDetail(params)
            .zipWith(
                appDatabase.appDatabaseManager.local.otherNotesDao()
                    .observeOtherNotes(inspectionId = params.inspectionId, userId = params.userId)
                    .switchIfEmpty(Maybe.just("")),
                CarDetailCommentMerger()
            )
            .map { carInfoMapper.map(it) }
            .toObservable()
    }

    /**
     * Shared by createCarInfo and saveCarInfo so both see the same id-only default when no row
     * exists.
     */
    fun loadCarDetail(params: CreateCarInfoParams): Maybe<CarDetailEntity> {
        val local = appDatabase.appDatabaseManager.local.carDetailDao().observeCarDetailFlow(
            cardetailId = params.inspectionId,
            userId = params.userId
        )

        // Fallback entry when nothing is stored yet for this inspection
        val defaultValue = Maybe.just(
            CarDetailEntity(
                id = params.inspectionId,
                userId = params.userId)
        )

        return local.switchIfEmpty(defaultValue)
    }

    override fun saveCarInfo(params: SaveCarInfoParams) {
        // blockingGet waits for the query on the calling thread; because of the fallback it yields
        // an entity unless the query fails, so the save branch runs.
        loadCarDetail(params = params.createCarInfoParams)
            .blockingGet()
            ?.copy(comments = params.userNote)?.let { carDetailEntity ->
                if(params.confirmed) {
                    appDatabase.saveEntity(carDetailEntity)
                    // saveEntity takes the row out of the local store, and the sync brings no car
                    // detail back: the stored car stays local, as the twin app.cardetail does.
                    appDatabase.appDatabaseManager.local.carDetailDao().insertCarDetail(carDetailEntity)
                    // The note is also stored as its own notes row, with a null comment saved as
                    // empty text, because createCarInfo reads the comment back from there.
                    appDatabase.saveEntity(OtherNotesEntity(id = carDetailEntity.id, userId = carDetailEntity.userId, comment = carDetailEntity.comments ?: ""))
                } else {
                    // Unconfirmed saves stay local: both rows go straight into their DAOs without
                    // saveEntity.
                    appDatabase.appDatabaseManager.local.carDetailDao().insertCarDetail(carDetailEntity)
                    appDatabase.appDatabaseManager.local.otherNotesDao().insertOtherNotes(OtherNotesEntity(id = carDetailEntity.id, userId = carDetailEntity.userId, comment = carDetailEntity.comments ?: ""))
                }
            }
    }
}
