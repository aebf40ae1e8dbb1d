package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction.state.BidData
import auction3.CheckResult
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

/**
 * Events emitted on the state flow.
 */
sealed class RerunEvent {
    /**
     * Show reRun error.
     *
     * @property status result of the VIN check
     * @property relatedInspection inspection related to the blocked VIN, if any
     */
    data class ShowRerunError(val status: CheckResult, val relatedInspection: CarInfoData?) : RerunEvent()

    /**
     * Show reRun dialog.
     *
     * @property data bid data shown in the dialog
     * @property action selected reRun action
     */
    data class ShowRerunDialog(val data: BidData, val action: ReRunCarAction) : RerunEvent()

    /**
     * A neutral event with nothing to show. The view model's flow starts at null, not at Idle.
     */
    object Idle : RerunEvent()

    /** Ask for the auction type first (several re-run actions): the fragment opens the auction chooser. */
    object SelectAuctionType : RerunEvent()
}
