/*
 * Pairs a start time with a duration, both in milliseconds and 0 by default.
 */
package com.brisavia.purchaseapp.db.analytics.models

data class AnalyticsDurationData(
    val startTileMillis: Long = 0,
    val durationMillis: Long = 0
)
