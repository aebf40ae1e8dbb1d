package app.params

import app.inspection.state.InspectionTab

/**
 * Wraps the inspection tab chosen as the host destination.
 */
data class HostNavParams(val hostDestination: InspectionTab)
