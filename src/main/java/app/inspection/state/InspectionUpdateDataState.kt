/*
 * Wraps update parameters so they can be emitted as one state value.
 */
package app.inspection.state

import app.params.InspectionUpdateParams

data class InspectionUpdateDataState(
    val params: InspectionUpdateParams
)
