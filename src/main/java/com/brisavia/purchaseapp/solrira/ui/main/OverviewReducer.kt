package com.brisavia.purchaseapp.solrira.ui.main

import app.base.StateReducer
import kotlin.NoWhenBranchMatchedException
import overview.progress.ProgressActionListener

/**
 * Turns each action into the next effect, and for most actions also notifies the presenter.
 */
class OverviewReducer : StateReducer<AuctionRunningAction, GetVinFactory>() {
    @JvmField
    var presenter: ProgressActionListener? = null

    /**
     * The previous state is ignored, so the result depends only on the command.
     */
    override fun computeState(command: AuctionRunningAction, state: GetVinFactory?): GetVinFactory {
        val progressListEffect: GetVinFactory
        if (command is AuctionRunningAction.DismissAction) {
            progressListEffect = GetVinFactory.ItemSelectedEffect(command.item)
        } else {
            if (command is AuctionRunningAction.CreateNewInspectionEvent) {
                // The presenter call runs before the effect is returned, so side effects come
                // ahead of the state change.
                presenter?.onProgressTapped(command.evaluationParams)
                progressListEffect = GetVinFactory.HideProgressEffect
            } else {
                if (command is AuctionRunningAction.EmptyEvent) {
                    progressListEffect = GetVinFactory.HideProgressEffect
                } else {
                    if (command is AuctionRunningAction.CancelAuctionAction) {
                        // The toggle flag goes straight to the presenter, and the list then
                        // scrolls to the top.
                        presenter?.onToggled(command.enabled)
                        progressListEffect = GetVinFactory.ScrollToTopEffect
                    } else {
                        // Any action type not handled above throws, so each new
                        // AuctionRunningAction subtype needs its own branch here.
                        if (command !is AuctionRunningAction.CheckEltaTorEvent) throw NoWhenBranchMatchedException()
                        presenter?.onProgressDismissed(command.evaluationParams)
                        progressListEffect = GetVinFactory.HideProgressEffect
                    }
                }
            }
        }
        return progressListEffect
    }
}
