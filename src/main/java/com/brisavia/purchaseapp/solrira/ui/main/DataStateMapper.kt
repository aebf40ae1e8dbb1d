package com.brisavia.purchaseapp.solrira.ui.main

import app.base.StateMapper
import app.feature.overview.OverviewDataState

/**
 * Maps a data state to a progress-list effect, passing the progress through unchanged.
 */
class DataStateMapper : StateMapper<OverviewDataState, GetVinFactory.ProgressListEffect> {
    override fun map(dataState: OverviewDataState): GetVinFactory.ProgressListEffect {
        return GetVinFactory.ProgressListEffect(dataState.progress)
    }
}
