/*
 * Defines the closed set of UI effects that the handlers in this package post to the live state,
 * so a view can match on them exhaustively. The objects signal events that carry no data. The
 * classes carry the car state, the duplicate VIN result, progress items, a selected item, sync
 * status or a feedback id.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.UiMarker
import app.evaluation.sync.InspectionDialogs
import app.feature.overview.ProgressData
import app.sync2.SyncState
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import priceui.PiPriceUiModel

/**
 * Effects the overview screen's view model posts to its view.
 */
sealed class GetVinFactory : UiMarker {
    /**
     * This is not a data class, so two effects with equal fields compare as unequal.
     */
    class CarDetailsEffect(val carData: CarInfoDataSate,
                           val isEditable: Boolean,
                           val uiModel: PiPriceUiModel?) :
        GetVinFactory()

    object ScrollToTopEffect : GetVinFactory()

    /**
     * isViewEnabled comes from the filter check in CarIdState.
     */
    data class DUPLICATE_VIN_FOUND(
        val result: InspectionDialogs.UseCaseResult,
        val isViewEnabled: Boolean
    ) : GetVinFactory()

    /**
     * Wraps the car info state exactly as CarInfoLoadedHandler received it.
     */
    class CarInfoEffect(val carData: CarInfoDataSate) :
        GetVinFactory()

    object ShowProgressEffect : GetVinFactory()
    object HideProgressEffect : GetVinFactory()
    object RetryEffect : GetVinFactory()
    object ClearedEffect : GetVinFactory()
    object DismissedEffect : GetVinFactory()
    /**
     * The list may be null, so views must handle that case.
     */
    class ProgressItemsEffect(val items: java.util.ArrayList<ProgressData>?) : GetVinFactory()
    data class ON_ITEM_SELECTED(val progressData: ProgressData) : GetVinFactory()
    data class INSPECTION_STATUS(val status: SyncState) : GetVinFactory()
    /**
     * Posted by CarDetailFactory when a review is skipped while interaction is off.
     */
    object ResetEffect : GetVinFactory()
    data class RESTART(val feedbackActionId: String?) : GetVinFactory()
}
