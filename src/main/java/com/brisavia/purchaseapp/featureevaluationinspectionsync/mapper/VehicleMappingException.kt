/*
 * Message-less IllegalStateException singleton; all throws share one instance and trace.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper

object VehicleMappingException : IllegalStateException()
