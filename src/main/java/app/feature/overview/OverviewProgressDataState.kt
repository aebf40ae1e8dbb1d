/*
 * Holds the non-null list of section progress entries the overview loader emits.
 */
package app.feature.overview

data class OverviewProgressDataState(
    val progress: ArrayList<ProgressData>
)
