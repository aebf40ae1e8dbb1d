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
import app.base.LiveState
import com.brisavia.inspectionapp.R

internal class EvneTiaViewModel(
    private val getUseCase: ObservableUseCase<GeneralImagesGetParams, List<@JvmSuppressWildcards GeneralImage>>,
    private val saveUseCase: ExecutorTask<GeneralImagesSaveParams>,
    internal val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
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

    /** The screen's state, which the fragment sets to Empty while it applies a photo result itself. */
    val viewState: LiveState<UiMarker> get() = liveState

    /** Loads the inspection's stored additional photos into Success. */
    fun getItems(inspectionId: Int, userId: Long) {
        subscribeTo(
            getUseCase.executeObservable(GeneralImagesGetParams(inspectionId, userId)),
            onNext = { images -> liveState.setState(EvneTiaState.Success(images)) }
        )
    }

    /**
     * Stores the photos; goToVelraVio confirms them, and then the evaluation goes on to the car quality host.
     */
    fun save(inspectionId: Int, userId: Long, images: List<GeneralImage>, goToVelraVio: Boolean) {
        savePs(images)
        saveUseCase.execute(GeneralImagesSaveParams(inspectionId, userId, images, goToVelraVio))
        if (goToVelraVio) {
            navigatorUseCase.execute(OverviewItemNavParams(hostDestination = R.id.car_quality_host_fragment))
        }
    }

    /** Keeps the photos under "PREV_STATE" for a recreated screen. */
    fun savePs(images: List<GeneralImage>) {
        savedStateHandle["PREV_STATE"] = ArrayList(images)
    }

    fun setNonSavedData(screen: NonSavedDataScreen) {
        setNonSavedDataUseCase.execute(screen)
    }

}
