/*
 * Names one timed section of one inspection for the duration counter.
 */
package app.analytics

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

data class AnalyticsDurationCounterParams(
    val inspectionId: Int,
    val sectionKey: AnalyticsDurationSection,
)
