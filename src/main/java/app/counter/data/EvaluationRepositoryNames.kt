package app.counter.data

import app.data.db.EntityUpdater
import app.appointments.dao.AppointmentActionStateDao
import app.appointments.dao.AppointmentDao
import app.appointments.dao.BranchDao
import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import evaluation2.EvaluationFilterGroup
import evaluation2.EvaluationFilterStore
import ff.ArchiveAction
import ff.Evaluation
import inspection4.InspectionFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject

/*
 * The names under which this package's evaluations repository chain calls the classes and members that stand
 * elsewhere under other names.
 */

/** The evaluations repository, as its Koin definition (app.di11.AppointmentDaoImpl) names it. */
typealias EvaluationRepositoryImpl = EvaluationRepository

/** The paged list's boundary callback: the controller that asks the refresher for more pages. */
typealias EvaluationsBoundaryCallback = ClearAllController

/** What the refresh task hands each archive action to: the cache action handler. */
typealias EvaluationManager = CacheActionHandler

internal fun CacheActionHandler.handle(params: ArchiveAction) = handleParams(params)

internal fun EvaluationRefresher.refresh(force: Boolean) = scheduleRefresh(force)

/** The paging cursor of the next request: the end cursor of the last response. */
internal var EvaluationRequestHelper.cursor: String?
    get() = responseId
    set(value) {
        responseId = value
    }

/** The statuses of the list's query: those of the active filter. */
internal fun EvaluationRequestHelper.statuses() = filteredStatuses()

internal val EvaluationFilterStore.filterGroups: ArrayList<EvaluationFilterGroup> get() = getFilterGroups()

/** The statuses a filter enables; no filter enables none. */
internal val EvaluationFilterGroup?.enabled: List<EvaluationStatus> get() = this?.selectedStatus.orEmpty()

// The local database, as the evaluations chain reads it from the entity updater.
internal val EntityUpdater.local: PurchaseLocalAppDatabase get() = appDatabaseManager.local

internal val EntityUpdater.store get() = appDatabaseManager

internal val PurchaseLocalAppDatabase.appDatabaseManager: PurchaseLocalAppDatabase get() = this

internal fun PurchaseLocalAppDatabase.actionStateDao(): AppointmentActionStateDao = appointmentActionStateDao()

internal fun PurchaseLocalAppDatabase.appointmentsDao(): AppointmentDao = appointmentDao()

internal fun PurchaseLocalAppDatabase.branches(): BranchDao = branchDao()

internal fun AppointmentDao.getAppointments() = getAppointmentsSource()

internal fun AppointmentDao.clear() = clearAppointments()

internal fun BranchDao.getAllBranches() = observeAllBranches()

internal suspend fun AppointmentActionStateDao.insert(state: AppointmentActionStateEntity) = insertActionState(state)

/** A finished archive or unarchive: the appointment leaves the stored list (the next refresh brings it back where it belongs). */
internal suspend fun AppointmentActionStateDao.completeAction(appointmentId: Int) = deleteAppointmentById(appointmentId)

internal fun AppointmentMapper.toDomainModel(appointmentEntity: AppointmentEntity): Evaluation = toModel(appointmentEntity)

internal fun AppointmentMapper.toEntity(inspectionFragment: InspectionFragment, primaryVat: Double?): AppointmentEntity =
    AppointmentMapper.toEntity(inspectionFragment, primaryVat)

// RxJava calls under the short names this package uses: g = onNext, q = subscribe.
internal fun <T : Any> Subject<T>.g(value: T) = onNext(value)

internal fun <T : Any> Observable<T>.q(onNext: Consumer<in T>): Disposable = subscribe(onNext)

/**
 * The evaluations list's cache check: when the last first-page request ("appointments.last.request", written by
 * EvaluationRefresher) is older than CacheConstants.CACHE_TTL_MILLIS and the device is online, the stored appointments
 * are cleared on the cache's handler thread, so that the empty list asks its boundary callback for a fresh first page;
 * the block runs after the check.
 */
fun CacheDependencies.checkAndExecute(block: () -> Unit) {
    handler.post {
        val lastRequest = sharedPreferences.getLong("appointments.last.request", 0L)
        if (System.currentTimeMillis() - lastRequest >= CacheConstants.CACHE_TTL_MILLIS && connectionChecker.isConnected()) {
            appDatabase.local.appointmentDao().clearAppointments()
        }
        block()
    }
}

/**
 * How long ClearAllController lets further refresh requests pass after one went through: a placeholder, named as
 * such (the tree gives the window's length nowhere).
 */
internal const val PLACEHOLDER_REFRESH_WINDOW_MILLIS = 500L
