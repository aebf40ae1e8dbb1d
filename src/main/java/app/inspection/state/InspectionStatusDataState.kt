/*
 * Pairs a case status with an inspection tab destination.
 */
package app.inspection.state

import app.status.CaseStatus

data class InspectionStatusDataState(
    val status: CaseStatus, val hostDestination: InspectionTab
)
