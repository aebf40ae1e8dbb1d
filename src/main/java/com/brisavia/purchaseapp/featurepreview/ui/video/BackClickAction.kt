/*
 * Back-click callback that dispatches CheckEltaTorEvent, which the command handler reports as
 * index 0.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import kotlin.jvm.functions.Function0

class BackClickAction(private val fragment: VideoPreviewFragment): Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dispatch(AuctionRunningAction.CheckEltaTorEvent)
    }
}
