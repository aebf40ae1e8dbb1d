/*
 * Supplies evaluation events through one shared BehaviorSubject and confirms sections in the
 * metadata store. For a real destination, getEvaluationItems queues an EvaluationRunnable on
 * threadExecutor, which later pushes a new event into that subject. confirmSection updates sync
 * metadata, notifies the sync listener and queues further work on the same executor.
 */
package app.evaluation3

import java.util.concurrent.Executor

import app.concurrency.IndexedRunnable

import app.sync4.SyncParams

import evaluation.EvaluationEvent
import evaluation.EvaluationParams
import sj.EvaluationRepository

import app.data.db.DatabaseProvider
import app.eligibility.SuspendingFlagChecker

class EvaluationRepositoryImpl(
    val manager: EvaluationItemsBuilder,
    val database: DatabaseProvider,
    val confirmManager: ServiceContainer,
    val threadExecutor: Executor,
    val electricCarHelper: SuspendingFlagChecker
) : EvaluationRepository {

    /**
     * Shared by every caller; as a BehaviorSubject it replays the latest event to each new
     * subscriber.
     */
    val resultSubject: io.reactivex.subjects.BehaviorSubject<EvaluationEvent> = io.reactivex.subjects.BehaviorSubject.create<EvaluationEvent>()

    override fun getEvaluationItems(params: EvaluationParams): io.reactivex.subjects.BehaviorSubject<EvaluationEvent> =
        when (params.destinationId) {
            // A null or -1 destination triggers no computation, so subscribers only get an event
            // that was emitted earlier, if there is one.
            null, -1 -> resultSubject
            else -> resultSubject.apply {
                threadExecutor.execute(EvaluationRunnable(this@EvaluationRepositoryImpl, params))
            }
        }

    override fun confirmSection(params: EvaluationParams) {
        val syncParams = SyncParams(params.inspectionId, params.userId, true)
        // Labels other than these two skip the metadata update but still notify the listener and
        // queue the work below.
        when (params.label) {
            "car_info_label" -> confirmManager.repository.markSectionAsSyncAttempted(
                syncParams,
                confirmManager.repository.getMetaData(syncParams).copy(carInfoSkipped = true)
            )
            "additionalInfo_label" -> confirmManager.repository.markSectionAsSyncAttempted(
                syncParams,
                confirmManager.repository.getMetaData(syncParams)
            )
        }
        confirmManager.appDatabase.syncListener?.onSyncCompleted()
        threadExecutor.execute(
            IndexedRunnable(
                2,
                this,
                params
            )
        )
    }

    /**
     * Follows the appointment to its branch and then to the branch's license plate flag, returning
     * false when any link is missing; blockingGet waits on the calling thread.
     */
    fun isBranchEnabled(localId: Int): Boolean =
        database.appDatabaseManager.localDatabase.appointmentDao().getAppointmentByLocalId(localId)
            ?.branch?.branchId?.toInt()?.let {
                database.appDatabaseManager.localDatabase.branchDao().getBranchById(it).blockingGet()
                    ?.isLicensePlateEnabled
            } ?: false
}
