/*
 * Result of one status check: the mapped case status, whether stored data must be fetched again,
 * and whether buyer info is requested.
 */
package app.sync

import app.status.CaseStatus

data class InspectionStatusAndOutdatedStatus(
    val inspectionStatus: CaseStatus,
    val outdatedStatus: Boolean,
    val requestBuyerInfo: Boolean
)
