package app.feature.overview

/**
 * The overview restart's effects (Restart with its feedback action id, then Idle) under the name
 * that the restart repository and use case of app.evaluation.sync give them.
 */
typealias OverviewRestartDataState = OverviewEffect
