package app.evaluation.sync

import app.appointments.dao.AppointmentDao
import app.appointments.dao.BranchDao
import app.db.inspection.InspectionDao
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.galvalio.db.GalvaLioDao
import app.inspection.model.InspectionMetaEntity
import app.pending.notes.SyncStore
import app.rallano.InspectionServiceApi
import app.verification.sync.VerificationSyncDao
import app.cardetails.dao.CarDetailDao
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.BlockingBaseObserver
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import seller.SellerInfoEntity

/*
 * The car-info repository of the overview (CarInfoRepositoryImpl) and its branch callables under the names they call.
 * The names the car-status combiner and the callables give the repository, its mappers and the pieces it joins
 * stand in this package under the classes that do that work: the stored car's status and auction page
 * (CarStatusCombiner), the pictures (CarPictureCombiner, ElbeVoCallable), the branch from the branches query
 * (BranchMaybeProvider), the state mapper that takes the connection into account (ConnectionAwareStateMapper).
 */

typealias CarInfoRepository = CarInfoRepositoryImpl

typealias OverviewViewModel = DateParser

typealias CarIdState = ConnectionAwareStateMapper

typealias TaxFactory = ConnectionAwareStateMapper

typealias CarCombiner = CarStatusCombiner

typealias BranchFallbackCallable = BranchMaybeProvider

/** The auction status label mapper, which the car-status combiner reads. */
internal val CarInfoRepositoryImpl.statusMapper get() = auctionStatusMapper

/** A branch with the given id and no details, as the repository makes it when no stored one is found. */
internal fun CarInfoRepositoryImpl.loadBranch(branchId: Int): lf0.i_2<BranchEntity> =
    lf0.i_2(CarInfoRepositoryImpl.branchOrDefault(branchId))

@Suppress("UNUSED_PARAMETER")
internal fun AppointmentCombiner(repository: CarInfoRepositoryImpl, branch: BranchEntity) = AppointmentCombiner(branch)

@Suppress("UNUSED_PARAMETER")
internal fun CameraInfoCombiner(repository: CarInfoRepositoryImpl) = CarPictureCombiner()

@Suppress("UNUSED_PARAMETER")
internal fun CameraInfoFallbackCallable(repository: CarInfoRepositoryImpl, params: CarInfoParams) = ElbeVoCallable(params)

/**
 * The state when the inspection's own rows (its seller first) are not stored yet: the car info of its stored appointment,
 * as the evaluation list stores it (the car, titled as the stored car details title it, its status, branch and VAT);
 * with no appointment either, an empty car info, which the state mapper takes for no car.
 */
class EmptyStateCallable(private val repository: CarInfoRepositoryImpl, private val params: CarInfoParams) : Callable<Maybe<CarInfoDataSate>> {
    override fun call(): Maybe<CarInfoDataSate> = repository.appointmentRepository.localSource.appDatabase.appDatabaseManager
        .database.appointmentDao().getAppointment(params.inspectionId)
        .map<CarInfoDataSate> { CarInfoDataSate.Success(CarInfoData(it.id, carTitle(it.car.carName), carStatus = it.status, branchName = it.branch.branchName, vat = it.vat)) }
        .defaultIfEmpty(CarInfoDataSate.Success(CarInfoData()))

    /**
     * The appointment's car name ("make model sub-model build date", as the appointment mappers write it, a missing part
     * as "null") in the form CarSourcesCombiner titles the stored car details: the build date as the year that the car
     * details keep of it (registrationMapper), the missing parts left out. "VW Golf GTI 2018-05-01" gives "VW Golf GTI 2018".
     */
    private fun carTitle(carName: String): String {
        val words = carName.split(" ")
        return (words.dropLast(1) + app.inspection2.registrationMapper(words.last())).filter { it.isNotBlank() && it != "null" }.joinToString(" ")
    }
}

/** A branch under the name of its branch name's argument. */
internal fun BranchEntity(id: Int, name: String, country: String, isLicensePlateEnabled: Boolean) =
    BranchEntity(id = id, branchName = name, country = country, isLicensePlateEnabled = isLicensePlateEnabled)

/** The PI price with its display figures, as the repository copies it from the stored price indicator. */
internal fun PriceIndicatorPrice(originalPrice: Int?, displayPriceMin: Int?, displayPriceMax: Int?, displayPriceFixed: Int?) =
    com.brisavia.purchaseapp.featureevaluation.api.PriceIndicatorPrice(originalPrice, displayPriceMin, displayPriceMax, displayPriceFixed)

/* The stored rows the repository reads, by the DAOs that keep them. */

internal fun PurchaseLocalAppDatabase.sellerInfoDao(): SyncStore = syncStore()

@Suppress("UNCHECKED_CAST")
internal fun SyncStore.getSellerInfo(inspectionId: Int, userId: Long) = getSyncFlow(inspectionId, userId) as Maybe<SellerInfoEntity>

internal fun BranchDao.getBranch(branchId: Int): Maybe<BranchEntity> = observeBranchById(branchId)

internal fun PurchaseLocalAppDatabase.carDao(): VerificationSyncDao = verificationSyncDao()

internal fun VerificationSyncDao.getCar(inspectionId: Int, userId: Long) = observeVerification(inspectionId, userId)

internal fun PurchaseLocalAppDatabase.auctionInfoDao(): GalvaLioDao = galvaLioDao()

@Suppress("UNCHECKED_CAST")
internal fun GalvaLioDao.getAuctionInfo(inspectionId: Int, userId: Long) =
    observeGalvaLioRx(inspectionId, userId) as Maybe<app.galvalio.GalvaLioEntity>

internal fun PurchaseLocalAppDatabase.inspectionInfoDao(): InspectionDao = inspectionDao()

internal fun InspectionDao.getInspectionInfo(inspectionId: Int, userId: Long) = observeByIdFlow(inspectionId, userId)

internal fun PurchaseLocalAppDatabase.inspectionSummaryDao(): CarDetailDao = carDetailDao()

@Suppress("UNCHECKED_CAST")
internal fun CarDetailDao.getInspectionSummary(inspectionId: Int, userId: Long) =
    observeCarDetail(inspectionId, userId) as Maybe<CarDetailEntity>

internal fun PurchaseLocalAppDatabase.cameraInfoDao(): InspectionServiceApi = inspectionServiceApi()

@Suppress("UNCHECKED_CAST")
internal fun InspectionServiceApi.getCameraInfo(inspectionId: Int, userId: Long) =
    load(inspectionId, userId) as Maybe<app.vehicle.entity.ElbeVoEntity>

internal fun PurchaseLocalAppDatabase.priceIndicatorDao() = inspectionMetaDao()

internal fun app.db.inspection.InspectionMetaDao.getPriceIndicator(inspectionId: Int, userId: Long): InspectionMetaEntity? =
    runBlocking { getMeta(inspectionId, userId) }

internal fun AppointmentDao.getAppointment(appointmentId: Int): Maybe<AppointmentEntity> = getAppointmentById(appointmentId)

/* RxJava's members under the names the repository and its branch callables call. */

/** The branches use case's result for its query. */
internal fun <P, O> ObservableUseCase<P, O>.observe(params: P): Observable<O> = executeObservable(params)

/** The items of each result's list, one by one (flatMap). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<NetworkResult<List<T>>>.i(mapper: (NetworkResult<List<T>>) -> io.reactivex.ObservableSource<*>): Observable<T> =
    flatMap { mapper(it) as io.reactivex.ObservableSource<T> }

internal fun <T> Observable<T>.a(observer: Observer<in T>) = subscribe(observer)

/** The item the observer waited for, or null. */
internal fun <T> BlockingBaseObserver<T>.c(): T? = blockingGet()

/** zipWith. */
internal fun <T, U, R> Maybe<T>.j(other: MaybeSource<out U>, zipper: BiFunction<in T, in U, out R>): Maybe<R> = zipWith(other, zipper)

/** toObservable. */
internal fun <T> Maybe<T>.h(): Observable<T> = toObservable()
