/*
 * Defines the rerun dialog's closing effect, which can carry the confirmed price and a summary for
 * analytics.
 */
package rerun.dialog

import calvirel.CalviRelSummary

sealed interface RerunDialogEffect {
    data class Close(
        val result: Result? = null
    ) : RerunDialogEffect {
        data class Result(
            val confirmClicked: Boolean = true,
            val confirmedPrice: Int,
            val analyticsData: CalviRelSummary
        )
    }
}
