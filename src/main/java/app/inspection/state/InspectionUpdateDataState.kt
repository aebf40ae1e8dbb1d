package app.inspection.state

import inspectionparams.InspectionUpdateParams

/**
 * Holds only the parameters used for an inspection update.
 */
data class InspectionUpdateDataState(
    val params: InspectionUpdateParams
)
