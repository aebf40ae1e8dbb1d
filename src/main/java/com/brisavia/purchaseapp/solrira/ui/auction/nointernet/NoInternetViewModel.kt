/*
 * Keeps the no-connection screen in its Default state and passes retry presses to the injected
 * restart use case.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.nointernet

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams

class NoInternetViewModel(
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
) : BaseViewModel<UiMarker>() {
    override fun initialState(): UiMarker = NoInternetViewState.Default

    /**
     * Each call builds new default OverviewRestartParams and returns whatever execute returns.
     */
    fun restart() = restartUseCase.execute(OverviewRestartParams())
}
