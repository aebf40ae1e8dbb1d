/*
 * Only result is required; inspectionId and both navigation fields default to -1 when omitted.
 */
package com.brisavia.purchaseapp.commondomain.api

data class StartInspectionNavDateState(
    val inspectionId: Int = -1,
    val result: Int,
    val navigationSection: Int = -1,
    val navigationSubSection: Int = -1,
)
