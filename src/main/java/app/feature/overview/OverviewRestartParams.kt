/*
 * Carries the optional feedback action id used to restart the overview.
 */
package app.feature.overview

data class OverviewRestartParams(val feedbackActionId: String? = null)
