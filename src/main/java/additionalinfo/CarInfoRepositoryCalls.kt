package additionalinfo

import androidx.room.RxRoom
import app.cardetails.mapper.AdditionalInfoMapper
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import entity.BranchRow
import io.reactivex.Maybe
import io.reactivex.Observable
import ui.items.Item

/** The car-details additional-info repository's and use case's calls under the names they use. */

/** The local database's rows that the repository reads and writes, under the DAO names it calls. */
internal class AdditionalInfoRows(private val db: PurchaseLocalAppDatabase) {
    /** The stored appointment of the inspection, or null. */
    fun getAppointment(inspectionId: Int): AppointmentEntity? = db.appointmentDao().getAppointmentById(inspectionId).blockingGet()

    fun observeBranchById(branchId: Int): Maybe<BranchEntity> = db.branchDao().observeBranchById(branchId)

    /** The stored car details of the inspection; completes empty when none are stored. */
    @Suppress("UNCHECKED_CAST")
    fun observeCarDetailFlow(inspectionId: Int, userId: Long): Maybe<CarDetailEntity> =
        db.carDetailDao().observeCarDetail(inspectionId, userId) as Maybe<CarDetailEntity>

    /** The user row, which holds the branch last chosen. */
    fun observeCurrentBranch(userId: Long): Maybe<BranchRow> = db.userDao().observeUser(userId)

    /** The stored additional info of the inspection, or a new empty row when none is stored; read again after each change of the table. */
    fun observeCarDetailRecord(inspectionId: Int, userId: Long): Observable<AdditionalInfoEntity> =
        observeAdditionalInfoRecord(inspectionId, userId).toObservable()
            .defaultIfEmpty(AdditionalInfoEntity(id = inspectionId, userId = userId))
            .concatWith(RxRoom.createObservable(db, "car_details_additional").skip(1)
                .concatMapMaybe { observeAdditionalInfoRecord(inspectionId, userId) })

    @Suppress("UNCHECKED_CAST")
    fun observeAdditionalInfoRecord(inspectionId: Int, userId: Long): Maybe<AdditionalInfoEntity> =
        db.carDetailDao().observeAdditionalInfo(inspectionId, userId) as Maybe<AdditionalInfoEntity>

    fun insertAdditionalInfo(entity: AdditionalInfoEntity) = db.carDetailDao().insertAdditionalInfo(entity)
}

internal val PurchaseLocalAppDatabase.appointmentDao: AdditionalInfoRows get() = AdditionalInfoRows(this)
internal val PurchaseLocalAppDatabase.branchDao: AdditionalInfoRows get() = AdditionalInfoRows(this)
internal val PurchaseLocalAppDatabase.carDetailDao: AdditionalInfoRows get() = AdditionalInfoRows(this)
internal val PurchaseLocalAppDatabase.inspectionDao: AdditionalInfoRows get() = AdditionalInfoRows(this)

/** A fresh car-details row of the inspection. */
internal fun CarDetailEntity(inspectionId: Int, userId: Long) = CarDetailEntity(id = inspectionId, userId = userId)

/** The first item, waiting for it. */
internal fun <T : Any> Observable<T>.c(): T = blockingFirst()

internal fun <T : Any> Maybe<T>.h(): Observable<T> = toObservable()

/** The mapper's row being saved. */
internal var AdditionalInfoMapper.entity: AdditionalInfoEntity?
    get() = additionalInfo
    set(value) { additionalInfo = value }

internal fun AdditionalInfoMapper.toImageInputs(item: Item.DocumentListItem, commentId: String) =
    AdditionalInfoMapper.toImageInputs(item, commentId)

internal val Item.MultipleControllerTextViewItem.available: Boolean get() = isAvailable == true

internal fun Boolean.toInt(): Int = if (this) 1 else 0

/** The CO2 value entered. */
internal val Item.Co2EmissionItem.co2Emission: String? get() = text

/** Whether the CO2 value is marked as not available. */
internal val Item.Co2EmissionItem.isEnabled: Boolean get() = enabled

/** The option rows of the helper's lists. */
internal val <T> List<T>.value: List<T> get() = this

/** A stored document's id. */
internal val VehicleImageInput.uuid: String? get() = hash

/** The owners row has no placeholder flag of its own: the row is handed on as it is. */
internal fun Item.SingleSelectionListItem.copy(placeHolderVisibility: Boolean): Item.SingleSelectionListItem = this
