/*
 * Turns an overview data state into a progress-items effect that carries over only the state's
 * progress value.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.StateMapper
import app.feature.overview.OverviewDataState

class DataStateMapper : StateMapper<OverviewDataState, GetVinFactory.ProgressItemsEffect> {
    override fun map(dataState: OverviewDataState): GetVinFactory.ProgressItemsEffect {
        return GetVinFactory.ProgressItemsEffect(dataState.progress)
    }
}
