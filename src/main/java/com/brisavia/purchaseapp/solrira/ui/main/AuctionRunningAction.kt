/*
 * Closed set of actions for a running auction screen, so a when over them can be exhaustive.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.feature.overview.ProgressData
import app.util3.EvaluationParams

sealed class AuctionRunningAction {
    /**
     * Carries no payload.
     */
    object EmptyEvent : AuctionRunningAction()
    data class CheckEltaTor(val params: EvaluationParams) : AuctionRunningAction()
    data class CheckInspectionStatus(val params: EvaluationParams) : AuctionRunningAction()
    data class OnMenuItemSelected(val progressData: ProgressData) : AuctionRunningAction()
    /**
     * The flag records the user's choice when the notification prompt closed.
     */
    data class OnNotificationPromptDismissed(val isNotificationAllowed: Boolean) :
        AuctionRunningAction()
}
