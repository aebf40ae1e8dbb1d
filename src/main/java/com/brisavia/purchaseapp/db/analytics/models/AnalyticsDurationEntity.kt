/*
 * Ties optional timing data to one section key of a user's inspection.
 */
package com.brisavia.purchaseapp.db.analytics.models

data class AnalyticsDurationEntity(
    val id: Int,
    val inspectionId: Int,
    val userId: Long,
    val sectionKey: String,
    val data: AnalyticsDurationData?
)
