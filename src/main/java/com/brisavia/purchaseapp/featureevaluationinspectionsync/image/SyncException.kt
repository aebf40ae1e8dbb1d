/*
 * Message-less IllegalStateException singleton; every throw reuses this one instance.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.image

object SyncException : IllegalStateException()
