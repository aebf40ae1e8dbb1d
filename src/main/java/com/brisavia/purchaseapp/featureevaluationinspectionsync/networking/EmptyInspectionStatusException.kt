/*
 * Exception naming the inspection id whose status was empty; sync cannot start.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.networking

class EmptyInspectionStatusException(inspectionId: Int) : Exception(
    "Status is empty for inspection $inspectionId. Sync can not be started."
)
