package app.inspection2

import app.status.CaseStatus
import vehicle.InspectionStatus

/** Maps an inspection's status from the API to the app's case status, by raw value. */
class StatusMapper {

    fun toStatus(status: InspectionStatus): CaseStatus =
        CaseStatus.values().firstOrNull { it.rawValue == status.rawValue } ?: CaseStatus.UNKNOWN__
}
