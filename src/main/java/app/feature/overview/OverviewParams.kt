/*
 * Identifies a user and inspection for the overview; both ids default to zero.
 */
package app.feature.overview

data class OverviewParams(
    val userId: Long = 0L,
    val inspectionId: Int = 0
)
