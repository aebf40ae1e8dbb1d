/*
 * Loads one inspection's car details and inspection record for a user from the local database and
 * merges them into a CarInfoResult. The details query has a default entity to fall back on. The
 * two queries are zipped pairwise through BiFunctionAdapter, and the single outcome is exposed as
 * an Observable.
 */
package app.carinfo6

import app.data.db.EntityUpdater
import app.inspection.model.InspectionEntity
import app.inspection2.CarBodyTypeKeyMapper
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import io.reactivex.Maybe
import io.reactivex.Observable
import carinfo.CarDetailParams
import carinfo.CarInfo
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import yj.CarInfoRepository
import carinfo.CarInfoResult

class DatabaseCarInfoRepository(
    private val appDatabase: EntityUpdater,
    private val bodyTypeMapper: CarBodyTypeKeyMapper
) : CarInfoRepository {

    override fun getCarInfo(params: CarDetailParams): Observable<CarInfoResult> {
        // Because of this fallback, a missing details row never by itself stops a result from
        // being produced.
        val carInfoSource = MaybeSwitchIfEmpty(
            appDatabase.appDatabaseManager.database.carDetailDao()
                .observeCarDetails(params.inspectionId, params.userId), // if this query returns no results nothing will be emitted
            Maybe.just(CarDetailEntity(params.inspectionId, params.userId)) // so a default value is emitted instead
        )

        // Unlike the details query, this one has no fallback: if no inspection is found, the zip
        // completes without emitting and the returned observable emits nothing.
        val inspectionSource = appDatabase.appDatabaseManager.database.inspectionDao()
            .observeInspection(params.inspectionId, params.userId)

        return carInfoSource.zipWith(
            inspectionSource,
            BiFunctionAdapter { carDetailEntity: CarDetailEntity, inspectionEntity: InspectionEntity ->
                val carInfo = CarInfo(
                    market = carDetailEntity.market,
                    make = carDetailEntity.make,
                    mainType = carDetailEntity.mainType,
                    buildYear = carDetailEntity.buildYear,
                    bodyType = bodyTypeMapper.toTranslationKey(carDetailEntity.bodyType),
                    subType = carDetailEntity.subType,
                    model = carDetailEntity.model,
                    comments = carDetailEntity.comments,
                    vin = carDetailEntity.vin,
                    internalNumber = carDetailEntity.internalNumber,
                    licensePlate = carDetailEntity.licensePlate
                )

                // The stored string must equal a constant name exactly, case included; any other
                // value makes first throw NoSuchElementException, which maps to UNKNOWN.
                val sourceType = try {
                    InspectionSourceType.values().first {
                        it.name == inspectionEntity.sourceType
                    }
                } catch (error: NoSuchElementException) {
                    InspectionSourceType.UNKNOWN
                }

                CarInfoResult(carInfo, sourceType)
            }
        ).toObservable()
    }
}
