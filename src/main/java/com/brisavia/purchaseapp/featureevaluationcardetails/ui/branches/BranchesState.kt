/*
 * States of the branches screen: the view model starts in Loading and posts Loading, Success or
 * Error as loads progress, while the reducer returns Idle or Done.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import app.base.UiMarker
import branchlist.BranchItem

sealed class BranchesState : UiMarker {
    object Idle : BranchesState()

    object Loading : BranchesState()

    data class Error(val message: String = "location_list_error_state") : BranchesState() {
        override fun toString() = "ERROR(message=$message)"
    }

    object Done : BranchesState()

    data class Success(val items: List<BranchItem>) : BranchesState() {
        override fun toString() = "BRANCHES_SUCCESS(data=$items)"
    }
}
