/*
 * Builds the car info for one inspection when a subscription starts, then publishes it. It reads
 * the appointment and the verification row synchronously from the database and merges them into a
 * CarInfoData. It caches the result on the repository and pushes a Success state to the
 * repository's subject. If no appointment exists, it throws instead.
 */
package app.di.modules4

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluation.data.CarNotFoundException
import app.car.model.CarEntity
import io.reactivex.disposables.Disposable as c_2

/**
 * Loads the car information for [params] and publishes it on the repository's subject.
 */
class CarInfoLoadAction(private val repository : CarInfoRepository, private val params: CarInfoParams) :
    (c_2) -> Unit {

    /**
     * Runs when the stream built in CarInfoRepository.fetch is subscribed, and the subscription
     * argument is not used. Every database read below uses blockingGet, so the subscribing thread
     * waits for each query.
     */
    override fun invoke(subscription: c_2) {
        val carInfoListener = repository.carInfoSubject
        var carInfoViewModel = repository.cachedCarInfo
        // A null appointment means nothing can be shown and leads to CarNotFoundException at the
        // end.
        val inspectionEntity = repository.database.appDatabaseManager.appDatabase.appointmentDao().getAppointmentById(params.inspectionId).blockingGet()

        // The status stored in the verification row, if present, overrides the appointment's own
        // status name below.
        val modelStatus = repository.database.appDatabaseManager.appDatabase.verificationSyncDao().observeVerification(params.inspectionId, params.userId).blockingGet()?.carItem?.carState?.properties?.status

        // With no verification row, a placeholder CarEntity is used, so the auctionType lookup
        // still has an entity to read.
        val carInfoDao = repository.database.appDatabaseManager.appDatabase.verificationSyncDao().observeVerification(params.inspectionId, params.userId).blockingGet()
            ?: CarEntity(params.inspectionId, params.userId, null)
        val carInfoModel = if (inspectionEntity != null) {
            val dateParser = repository.carModelMapper.dateFormatter
            // lastModificationDate falls back to an empty string when parsing fails, and userInfo
            // reads as "first last | branch". An auction type or status name matching no enum
            // constant gives a null auctionType or statusStyle.
            CarInfoData(
                id = inspectionEntity.id,
                carInfo = inspectionEntity.car.carName,
                lastModificationDate = dateParser.fromConvertedDate(0, inspectionEntity.lastChangedTime)?.let { dateParser.dateFormat.format(it) } ?: "",
                userInfo = "${inspectionEntity.customer.firstName} ${inspectionEntity.customer.lastName} | ${inspectionEntity.branch.name}",
                carLicencePlate = inspectionEntity.car.licencePlate,
                statusName = inspectionEntity.status,
                statusStyle = repository.carModelMapper.inspectionStatusMapper.fromName(inspectionEntity.status),
                auctionType = EvaAuctionType.values().firstOrNull { it.name == carInfoDao.carItem?.carState?.auctionType },
                vat = inspectionEntity.vat
            )
        } else null
        // Example: appointment status UNFINISHED with verification status PRICE_GIVEN gives
        // statusName PRICE_GIVEN, while statusStyle keeps the style computed from UNFINISHED.
        val validCarInfo = if (modelStatus != null) {
            carInfoModel?.copy(statusName = modelStatus)
        } else carInfoModel
        // The cache is written before the subject emits, so observers reacting to Success already
        // see the new cachedCarInfo.
        if (validCarInfo != null) {
            carInfoViewModel = CarInfoViewModel(validCarInfo, params.inspectionId)
            repository.cachedCarInfo = carInfoViewModel
            carInfoListener.onNext(CarInfoDataSate.Success(validCarInfo))
        } else {
            // Because this is thrown during subscription, it reaches the stream as an error, which
            // fetch turns into CarInfoDataSate.Retry.
            throw CarNotFoundException(params.inspectionId)
        }
    }
}
