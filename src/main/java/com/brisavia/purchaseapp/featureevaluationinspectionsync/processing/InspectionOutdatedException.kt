package com.brisavia.purchaseapp.featureevaluationinspectionsync.processing

/**
 * Case when the inspection is outdated => the sync is retried one more time
 */
object InspectionOutdatedException : SyncException()
