/*
 * Effects the overview emits: nothing pending, or a restart with optional action id.
 */
package app.feature.overview

sealed class OverviewEffect {
    object Idle : OverviewEffect()

    data class Restart(val feedbackActionId: String?) : OverviewEffect()
}
