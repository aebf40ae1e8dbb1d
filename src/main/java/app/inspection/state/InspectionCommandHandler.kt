/*
 * Two calls return nothing and take clear-message and restart parameters; three observables of
 * SyncFailedState, for details, pictures and quality, are each keyed by SyncMessageParams.
 */
package app.inspection.state

import app.params.ClearSyncMessageParams
import app.params.RestartSyncParams
import app.params.SyncMessageParams
import app.params.SyncFailedState
import io.reactivex.Observable

interface InspectionCommandHandler {
    fun applyAction(params: ClearSyncMessageParams)
    fun observeDetails(params: SyncMessageParams): Observable<SyncFailedState>
    fun observePictures(params: SyncMessageParams): Observable<SyncFailedState>
    fun observeQuality(params: SyncMessageParams): Observable<SyncFailedState>
    fun applyStatus(params: RestartSyncParams)
}
