/*
 * Screen state that starts loading, with no error and no data; toString prints all three fields.
 */
package app.overview

import app.report.action.OverviewScreenData

data class OverviewState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val data: OverviewScreenData? = null
) {
    override fun toString(): String = "State(loading=$loading, error=$error, data=$data)"
}
