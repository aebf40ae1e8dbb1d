/*
 * Closed set of actions the fragment dispatches to its view model, such as a camera request with
 * an optional URI and a title change.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import android.net.Uri

sealed class AuctionRunningAction {
    object EmptyEvent : AuctionRunningAction()
    class CameraRequest(val uri: Uri?) : AuctionRunningAction()
    object CheckEltaTorEvent : AuctionRunningAction()
    object CancelAuctionAction : AuctionRunningAction()
    data class ChangeTitle(val translation: String) : AuctionRunningAction()
    object DismissAction : AuctionRunningAction()
}
