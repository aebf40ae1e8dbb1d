/*
 * Maps each overview action to the next UI effect and forwards some actions to the progress
 * listener on the way. The previous state is never read, so the result depends only on the
 * action's type. A menu selection yields an item-selected effect carrying its progress data. A
 * notification-prompt dismissal yields scroll-to-top. Status checks, empty events and EltaTor
 * checks all hide progress.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.StateReducer
import kotlin.NoWhenBranchMatchedException
import overview.progress.ProgressActionListener

class OverviewReducer : StateReducer<AuctionRunningAction, GetVinFactory>() {
    /**
     * Assigned from outside. While it is null, actions still map to effects, but no listener call
     * is made.
     */
    @JvmField
    var presenter: ProgressActionListener? = null

    override fun computeState(command: AuctionRunningAction, state: GetVinFactory?): GetVinFactory {
        val progressListEffect: GetVinFactory
        if (command is AuctionRunningAction.OnMenuItemSelected) {
            progressListEffect = GetVinFactory.ON_ITEM_SELECTED(command.progressData)
        } else {
            if (command is AuctionRunningAction.CheckInspectionStatus) {
                presenter?.onProgressTapped(command.params)
                progressListEffect = GetVinFactory.HideProgressEffect
            } else {
                if (command is AuctionRunningAction.EmptyEvent) {
                    progressListEffect = GetVinFactory.HideProgressEffect
                } else {
                    if (command is AuctionRunningAction.OnNotificationPromptDismissed) {
                        presenter?.onToggled(command.isNotificationAllowed)
                        progressListEffect = GetVinFactory.ScrollToTopEffect
                    } else {
                        // Any action type not matched above throws instead of producing an effect.
                        if (command !is AuctionRunningAction.CheckEltaTor) throw NoWhenBranchMatchedException()
                        presenter?.onProgressDismissed(command.params)
                        progressListEffect = GetVinFactory.HideProgressEffect
                    }
                }
            }
        }
        return progressListEffect
    }
}
