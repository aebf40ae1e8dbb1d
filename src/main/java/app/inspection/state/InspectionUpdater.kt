package app.inspection.state

import inspectionparams.InspectionUpdateParams
import xf0.w_2

/**
 * Updates are requested by call; results are observed through updateFlow.
 */
interface InspectionUpdater {
    fun updateInspection(params: InspectionUpdateParams)
    val updateFlow: w_2<*>
}
