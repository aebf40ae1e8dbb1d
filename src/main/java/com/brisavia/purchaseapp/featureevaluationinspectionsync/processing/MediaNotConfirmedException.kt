/*
 * Singleton subclass of this package's SyncException; the worker maps it to failure.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.processing

object MediaNotConfirmedException : SyncException()
