package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams

/** Restarts the overview, which routes the car anew (TelraVikViewModel's navigator, that ViewModelEventForwarder calls). */
class OverviewNavigator(private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>) {
    fun navigate(params: OverviewRestartParams) = restartUseCase.execute(params)
}
