package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import app.base.setState
import androidx.lifecycle.SavedStateHandle
import app.generalimage.GeneralImage
import app.generalimage.GeneralImagesGetParams
import app.generalimage.GeneralImagesSaveParams
import solrira.nonsaveddata.NonSavedDataScreen
import overview.navigation.OverviewItemNavParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.base.BaseViewModel
import app.base.UiMarker

internal class EvneTiaViewModel(
    private val getUseCase: ObservableUseCase<GeneralImagesGetParams, List<@JvmSuppressWildcards GeneralImage>>,
    private val saveUseCase: ExecutorTask<GeneralImagesSaveParams>,
    private val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    private val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>() {
    /**
     * Restores the list stored under "PREV_STATE" so a recreated screen resumes with its previous
     * items.
     */
    init {
        val prevState = savedStateHandle.get<List<GeneralImage>>("PREV_STATE")
        // A missing entry falls back to Initial; a stored empty list still yields Success.
        if (prevState != null) {
            liveState.setState(EvneTiaState.Success(prevState))
        } else {
            liveState.setState(EvneTiaState.Initial)
        }
    }

    /**
     * Initial is also the base default, matching the init fallback.
     */
    override fun initialState(): UiMarker = EvneTiaState.Initial

}
