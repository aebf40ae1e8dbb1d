package app.inspection.state

import inspectionparams.InspectionActionParams
import app.params.RestartSyncParams
import app.params.SyncMessageParams
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Details, pictures and quality are each observed separately from the same sync message
 * parameters.
 */
interface InspectionCommandHandler {
    fun applyAction(action: InspectionActionParams)
    fun observeDetails(params: SyncMessageParams): ObservableMap<*>
    fun observePictures(params: SyncMessageParams): ObservableMap<*>
    fun observeQuality(params: SyncMessageParams): ObservableMap<*>
    fun applyStatus(params: RestartSyncParams)
}
