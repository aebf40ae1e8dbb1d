/*
 * Keeps the Room-backed evaluations list and the archive state in step with the server. unarchive
 * and delete follow one pattern. First saveActionState stores a pending record, then the GraphQL
 * mutation runs. On failure the record is cleared. On success ActionStateWriter completes and
 * removes it inside one transaction. archive() replays whatever records are still stored. observe
 * pages appointments from Room, lets the boundary callback load more, and merges that stream with
 * the shared subject.
 */
package app.counter.data

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.room.withTransaction
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.db.appointments.models.AppointmentActionStateEntity
import app.graphql.ArchiveCarMutation
import app.graphql.UnarchiveCarMutation
import ff.EvaluationArchiveState
import ff.EvaluationResult
import ff.CarEvaluationsParams
import ff.EvaluationRepository as EvaluationRepositoryContract
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import storage.EvaluationArchiveStateChanger

class EvaluationRepository(
    private val subject: BehaviorSubject<EvaluationResult>,
    private val database: EvaluationArchiveStateChanger,
    private val apolloClient: ApolloClient,
    internal val evaluationResponseMapper: AppointmentMapper,
    private val evaluationsBoundaryCallback: EvaluationsBoundaryCallback,
    private val evaluationsCacheManager: CacheDependencies,
    private val pagedListConfig: PagedList.Config
) : EvaluationRepositoryContract {

    // Replays the archive/unarchive actions that are still stored as pending
    override suspend fun archive() {
        // A null list skips the replay. A stored name that matches no EvaluationArchiveState
        // throws and stops the loop, so later records are not replayed. Each record waits for its
        // mutation to finish before the next one runs.
        database.local.appDatabaseManager.actionStateDao().getAllActionStates()?.forEach { state ->
            when(EvaluationArchiveState.values().firstOrNull { it.name == state.actionState } ?: error("")){
                // Replays go through the same methods as user actions, so a replay that fails
                // clears its record rather than keeping it, and the returned Result is ignored.
                EvaluationArchiveState.PENDING_ARCHIVE -> delete(state.id)
                EvaluationArchiveState.PENDING_UNARCHIVE -> unarchive(state.id)
                else -> {}
            }
        }
    }

    override suspend fun unarchive(inspectionId: Int): Result<Unit> {
        // The action stays pending until the server confirms it
        saveActionState(inspectionId, EvaluationArchiveState.PENDING_UNARCHIVE)
        try {
            val result = apolloClient.mutation(UnarchiveCarMutation(inspectionId)).execute()

            // A response that carries GraphQL errors is turned into an exception, so it takes the
            // same failure path as a thrown network error.
            if (result.hasErrors()) {
                throw IllegalStateException(result.errors?.firstOrNull()?.message)
            }
        } catch (e: Throwable) {
            saveActionState(inspectionId, null)
            return Result.failure(e)
        }
        val appDatabase = database.local.appDatabaseManager
        // completeAction and the removal of the state record commit together in one Room
        // transaction, or neither is applied.
        appDatabase.withTransaction { ActionStateWriter(appDatabase, inspectionId).write() }
        return Result.success(Unit)
    }

    override suspend fun delete(inspectionId: Int): Result<Unit> {
        saveActionState(inspectionId, EvaluationArchiveState.PENDING_ARCHIVE)
        try {
            val result = apolloClient.mutation(ArchiveCarMutation(inspectionId)).execute()
            if (result.hasErrors()) {
                throw IllegalStateException(result.errors?.firstOrNull()?.message)
            }
        } catch (e: Throwable) {
            saveActionState(inspectionId, null)
            return Result.failure(e)
        }
        val appDatabase = database.local.appDatabaseManager
        appDatabase.withTransaction { ActionStateWriter(appDatabase, inspectionId).write() }
        return Result.success(Unit)
    }

    override fun observe(params: CarEvaluationsParams): Observable<EvaluationResult> {
        // The cache check is skipped when the screen is recreated, and the callback passed to it
        // does nothing here.
        if (!params.isRecreated) {
            evaluationsCacheManager.checkAndExecute {}
        }
        val source = database.local.appDatabaseManager.appointmentsDao().getAppointments()
            .map { evaluationResponseMapper.toDomainModel(it) }
        val pagedList = RxPagedListBuilder(source, pagedListConfig)
            .setBoundaryCallback(evaluationsBoundaryCallback)
            .buildObservable()

        // The BehaviorSubject hands each new subscriber its latest result, and every rebuilt paged
        // list arrives wrapped in Success.
        return Observable.merge(subject, pagedList.map { EvaluationResult.Success(it) })
    }

    // A null state removes the stored action
    suspend fun saveActionState(inspectionId: Int, state: EvaluationArchiveState?) {
        val dao = database.local.appDatabaseManager.actionStateDao()
        if (state != null) {
            dao.insert(AppointmentActionStateEntity(inspectionId, state.name))
        } else {
            dao.deleteAppointmentStateById(inspectionId)
        }
    }
}
