package app.inspection.state

import app.params.FetchInspectionParams
import xf0.e0_2

/**
 * Maps fetch parameters to a destination value of unspecified type.
 */
interface InspectionDestinationMapper {
    fun mapDestination(params: FetchInspectionParams): e0_2<*>
}
