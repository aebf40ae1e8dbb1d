/*
 * Sends the Dismissed event through overviewNavigator without changing state.
 */
package app.priceindicator.overview

import app.overview.OverviewEventHolder

internal suspend fun OverviewViewModel.sendFirstAction() {
    overviewNavigator.send(OverviewEventHolder.Dismissed)
}
