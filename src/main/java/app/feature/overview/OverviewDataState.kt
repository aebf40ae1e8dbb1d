/*
 * Holds an optional list of progress entries for the overview.
 */
package app.feature.overview

data class OverviewDataState(
    val progress: ArrayList<ProgressData>?
)
