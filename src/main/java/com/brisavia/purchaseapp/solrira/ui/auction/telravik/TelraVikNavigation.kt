package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction.state.BidData
import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

/**
 * What TelraVikFragment's observeNavigation does for the view model's re-run event ([RerunEvent], the view model's
 * state flow): open the auction chooser, open the re-run dialog for the bid data and action, or show why the VIN
 * blocks a re-run.
 */
sealed class TelraVikNavigation {
    object Navigate : TelraVikNavigation()

    data class BidCheck(val auction: BidData, val action: ReRunCarAction) : TelraVikNavigation()

    data class ErrorState(val error: CheckResult, val csInfo: CarInfoData?) : TelraVikNavigation()
}

/** The fragment's navigation for a re-run event; Idle is none. */
internal fun RerunEvent.toNavigation(): TelraVikNavigation? = when (this) {
    RerunEvent.SelectAuctionType -> TelraVikNavigation.Navigate
    is RerunEvent.ShowRerunDialog -> TelraVikNavigation.BidCheck(data, action)
    is RerunEvent.ShowRerunError -> TelraVikNavigation.ErrorState(status, relatedInspection)
    RerunEvent.Idle -> null
}
