package app.auction.flow

import app.auction.model.AuctionDetails
import app.car.model.CarEntity
import app.data.db.EntityUpdater
import app.db.inspection.InspectionDao
import app.inspection.model.BuyerInfo
import app.inspection8.BuyerInfoFragment
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlinx.coroutines.flow.Flow
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asFlow
import vehicle.CarActionName

// The names under which MelteLioLocalRepository reads the local database through EntityUpdater (its
// DatabaseSyncManager's local database, as the test drive's persistence module reads it).

internal fun EntityUpdater.inspectionDao() = appDatabaseManager.local.inspectionDao()

internal fun EntityUpdater.appointmentActionStateDao() = appDatabaseManager.local.appointmentActionStateDao()

/** The car's stored auction state (the car table that the auction refresh writes). */
internal fun EntityUpdater.additionalInfoDao() = SoldCarSource(this)

internal class SoldCarSource(private val database: EntityUpdater) {
    fun observeInspectionInfo(inspectionId: Int, userId: Long): Flow<CarEntity> =
        database.appDatabaseManager.local.verificationSyncDao().observeVerification(inspectionId, userId).subscribeOn(Schedulers.io()).toObservable().asFlow()
}

/** The sold car's price, its actions and its auction type. */
internal fun CarEntity.toDomainModel(@Suppress("UNUSED_PARAMETER") inspectionId: Int): AuctionDetails {
    val state = carItem?.carState
    return AuctionDetails(
        price = state?.properties?.soldPrice,
        carActions = state?.actions.orEmpty().mapNotNull { action -> CarActionName.values().firstOrNull { it.rawValue == action.name } },
        auctionType = EvaAuctionType.values().firstOrNull { it.name == state?.auctionType },
    )
}

internal fun BuyerInfoFragment.mapToDomain() = BuyerInfo(companyName, firstName, lastName, phoneNumber, email)

/** Stores the buyer that the gateway names for the inspection. */
internal suspend fun InspectionDao.updateSellerInfo(id: Int, userId: Long, buyerInfo: BuyerInfo) = updateActions(id, userId, buyerInfo)

/** Maps the stored inspection; a missing one fails the sold car's data, as InspectionInfoFlow tells. */
internal fun MelteLioMapper.map(data: app.inspection.model.InspectionEntity?) = map(data ?: error("Inspection not found"))
