/*
 * Builds a car-info state from three sources: the stored car detail, or a blank one carrying only
 * the inspection and user ids; the stored other notes, or an empty string; and the equipment list.
 * The first two are zipped into a car detail whose comments are the notes text, and that is zipped
 * with the equipment and mapped to the state. Saving reads the same car detail synchronously, sets
 * its comments to the user note, and writes it together with an other-notes row.
 */
package app.cardetail

import app.carinfo2.CarInfoDataState
import app.carinfo2.CarInfoParams2
import app.carinfo2.CarInfoRepository
import app.carinfo2.SaveCarInfoParams
import carinfo2.observeOtherNotes
import cardata.CarDetailWithEquipments
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import database.AppDatabase
import equipment.EquipmentDataProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import mapping.CarInfoMapper
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class CarDetailRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val carInfoMapper: CarInfoMapper,
    private val equipmentDataProvider: EquipmentDataProvider
) : CarInfoRepository {

    /**
     * The comment combiner overwrites the car detail's comments with the notes text. So when no
     * notes row exists, the comments become "" whatever the stored car detail held. The zip
     * produces a value only once each of its sources has produced one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCarInfo(carInfoParams: CarInfoParams2): Observable<CarInfoDataState> {

        // combine data from three separate emitters
        val carDetailWithEquipments = loadCarDetailEntity(carInfoParams)
            .zipWith(
                MaybeSwitchIfEmpty(
                    appDatabase.otherNotesDao()
                        .observeOtherNotes(carInfoParams.inspectionId, carInfoParams.userId),
                    Maybe.just("")
                ),
                CarDetailCommentCombiner()
            )
            .zipWith(
                equipmentDataProvider.observeEquipment(carInfoParams),
                CarDetailEquipmentCombiner()
            )
        // Kind 0 makes ResultMapper cast the mapper output to CarInfoDataState. The outer cast to
        // Observable<CarInfoDataState> is unchecked, which is what the suppression covers.
        return MaybeMap(carDetailWithEquipments, ResultMapper(0) {
            carInfoMapper.toCarInfoDataState(it as CarDetailWithEquipments)
        }).toObservable() as Observable<CarInfoDataState>
    }


    override fun saveCarInfo(saveCarInfoParams: SaveCarInfoParams) {
        // blockingGet holds the calling thread until the lookup finishes. Because of the fallback,
        // a blank entity can also be written here, holding only the ids plus the note.
        loadCarDetailEntity(saveCarInfoParams.carInfoParams).blockingGet()?.let {
            val updatedCarDetail = it.copy(comments = saveCarInfoParams.userNote)
            // Both branches write the same car detail and a notes row whose comments become "" for
            // a null note. They differ only in whether the row goes through the database's
            // saveEntity or the notes DAO's insert.
            if (saveCarInfoParams.confirmed) {
                appDatabase.carDetailDao().insertCarDetail(updatedCarDetail)
                appDatabase.saveEntity(
                    OtherNotesEntity(
                        inspectionId = saveCarInfoParams.carInfoParams.inspectionId,
                        userId = saveCarInfoParams.carInfoParams.userId,
                        comments = saveCarInfoParams.userNote ?: ""
                    )
                )
            } else {
                appDatabase.carDetailDao().insertCarDetail(updatedCarDetail)
                appDatabase.otherNotesDao().insertOtherNotes(
                    OtherNotesEntity(
                        inspectionId = saveCarInfoParams.carInfoParams.inspectionId,
                        userId = saveCarInfoParams.carInfoParams.userId,
                        comments = saveCarInfoParams.userNote ?: ""
                    )
                )
            }
        }
    }


    // falls back to an empty car detail for the given inspection and user
    private fun loadCarDetailEntity(carInfoParams: CarInfoParams2) = MaybeSwitchIfEmpty(
        appDatabase.carDetailDao()
            .observeCarDetail(carInfoParams.inspectionId, carInfoParams.userId),
        Maybe.just(
            CarDetailEntity(
                inspectionId = carInfoParams.inspectionId,
                userId = carInfoParams.userId
            )
        )
    )
}
