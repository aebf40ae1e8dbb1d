/*
 * Checks for pending entities one second after subscription and combines that step with the states
 * pushed to a shared subject. combineLatest emits only after both sources have produced a value.
 * The combiner drops the timer's Unit, so subscribers only ever see subject states.
 */
package app.sync2

import app.sync4.SyncParams
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import java.util.concurrent.TimeUnit

class SyncStatusController(
    private val syncPendingValidator: SyncPendingValidator,
    private val syncStatusSubject: PublishSubject<SyncState>
) {
    // After one second, starts a sync if entities are pending or reports success otherwise,
    // and combines that with the states pushed to the subject.
    fun startSync(syncParams: SyncParams): Observable<SyncState> {
        return Observable.combineLatest(
            ObservableMap(
                Observable.timer(1, TimeUnit.SECONDS)
            ) {
                // Performs the same pending-entity check that
                // SyncPendingValidator.hasPendingPictures wraps.
                val anyPending = syncPendingValidator
                    .databaseManager
                    .loadPendingEntities(syncParams)
                    .isNotEmpty()
                if (anyPending) {
                    syncPendingValidator
                        .syncServiceManager
                        .onResult(syncParams)
                }
                if (!anyPending) {
                    // Pushed before the map emits its Unit, so combineLatest already holds this
                    // state when the timer side arrives and emits it at once.
                    syncStatusSubject.onNext(
                        SyncState.SuccessState(
                            SyncParamsWrapper(
                                syncParams.syncUserId,
                                syncParams.inspectionId)))
                }
            },
            syncStatusSubject,
            SyncResultCombiner()
        )
    }
}
