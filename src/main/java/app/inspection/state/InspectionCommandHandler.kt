package app.inspection.state

import inspectionparams.InspectionActionParams
import app.params.RestartSyncParams
import app.params.SyncMessageParams
import xf0.b0_2

/**
 * Details, pictures and quality are each observed separately from the same sync message
 * parameters.
 */
interface InspectionCommandHandler {
    fun applyAction(action: InspectionActionParams)
    fun observeDetails(params: SyncMessageParams): b0_2<*>
    fun observePictures(params: SyncMessageParams): b0_2<*>
    fun observeQuality(params: SyncMessageParams): b0_2<*>
    fun applyStatus(params: RestartSyncParams)
}
