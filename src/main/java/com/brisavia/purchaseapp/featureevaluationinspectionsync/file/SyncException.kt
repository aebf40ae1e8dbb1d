/*
 * Message-less IllegalStateException singleton; every throw shares one instance.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.file

object SyncException : IllegalStateException()
