/*
 * Defines the actions the single-pick screen sends to MideRaViewModel.dispatchAction: an event
 * check, search queries, an item selection, and forward or backward navigation.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.midera

import app.flowmodel.FlowModel

/**
 * Actions the single-pick screen sends to MideRaViewModel.dispatchAction.
 */
internal sealed interface AuctionRunningAction {
    object CheckEltaTorEvent : AuctionRunningAction
    data class Search(val query: String) : AuctionRunningAction
    data class SelectItem(val pickerItem: FlowModel) : AuctionRunningAction
    data class Navigate(val isForward: Boolean, val flowModel: FlowModel?) : AuctionRunningAction
}
