package com.brisavia.purchaseapp.featureevaluationinspectionsync.processing

/**
 * Case when inspection sync cannot be completed because the inspection has errors.
 */
object InspectionHasErrorsException : SyncException()
