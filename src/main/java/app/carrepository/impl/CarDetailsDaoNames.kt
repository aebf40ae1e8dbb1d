package app.carrepository.impl

import app.cardetails.dao.CarDetailDao
import app.pending.notes.SyncStore
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import io.reactivex.Maybe
import seller.SellerInfoEntity

/** The seller_info table's DAO (the local database's syncStore), under the name the VIN repository reads it by. */
internal fun PurchaseLocalAppDatabase.sellerDao(): SyncStore = syncStore()

/** The seller row of an inspection and user; empty when none is stored (Room's Maybe emits no null). */
@Suppress("UNCHECKED_CAST")
internal fun SyncStore.observeSellerInfo(inspectionId: Int, userId: Long): Maybe<SellerInfoEntity> =
    observeSync(inspectionId, userId) as Maybe<SellerInfoEntity>

/** Writes the car detail row back; the DAO's insert replaces the stored row of the same inspection and user. */
internal fun CarDetailDao.updateCarDetail(entity: CarDetailEntity) = insertCarDetail(entity)
