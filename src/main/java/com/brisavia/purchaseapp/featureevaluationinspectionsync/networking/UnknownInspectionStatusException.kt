/*
 * Exception naming the unrecognised status string and its inspection id; sync cannot start.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.networking

class UnknownInspectionStatusException(status: String, inspectionId: Int) : Exception(
    "Status $status is unknown for inspection $inspectionId. Sync can not be started."

)
