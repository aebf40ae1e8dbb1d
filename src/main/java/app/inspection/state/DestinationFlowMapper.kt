package app.inspection.state

import app.params.FetchInspectionParams
import xf0.d0_2

/**
 * Maps fetch parameters to a flow of destinations of unspecified type.
 */
interface DestinationFlowMapper {
    fun mapDestinationFlow(params: FetchInspectionParams): d0_2<*>
}
