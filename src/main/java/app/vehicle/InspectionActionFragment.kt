/*
 * Pairs a nullable inspection action with an optional reason.
 */
package app.vehicle

import vehicle.InspectionAction

data class InspectionActionFragment(
    val name: InspectionAction?,
    val reason: String?,
)
