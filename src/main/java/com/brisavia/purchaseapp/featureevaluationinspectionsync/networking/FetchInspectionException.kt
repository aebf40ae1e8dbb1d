/*
 * Message-less IllegalStateException singleton; every throw reuses the same instance.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.networking

object FetchInspectionException : IllegalStateException()
