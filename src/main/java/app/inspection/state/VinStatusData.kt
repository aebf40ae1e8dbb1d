/*
 * Pairs a VIN status with its related inspection details, which may be null.
 */
package app.inspection.state

import app.vehicle.InspectionDetailsFragment
import vehicle.VinStatus

data class VinStatusData(
    val status: VinStatus, val relatedInspection: InspectionDetailsFragment?
)
