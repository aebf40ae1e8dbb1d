/*
 * Loads all branches plus the user's saved settings, picks the selected branch and posts the
 * resulting BranchesState to liveState. onModelReady registers this view model as the reducer's
 * callback, so RetryBranches and ObtainBranches commands reach loadBranches; onCleared removes it
 * again.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.NetworkState
import app.domain.ObservableUseCase
import branch.Branch
import branch.BranchAllQuery
import branchlist.BranchItem
import branchlist.BranchesCallback
import branchlist.SelectionState
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import java.util.Locale
import model.UserGetRequest
import settings.UserSettings

class BranchesViewModel(
    val branchesUseCase: ObservableUseCase<BranchAllQuery, NetworkResult<List<Branch>>>,
    sendResultUseCase: ExecutorTask<StartInspectionNavDateState>,
    val userGetUseCase: ObservableUseCase<UserGetRequest, UserSettings>,
    val userSaveUseCase: ObservableUseCase<*, *>,
    val viewStateMapper: BranchMapper,
    val stateReducer: BranchesStateReducer,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), BranchesCallback {

    /**
     * Stays null until onModelReady runs, and also when the saved state has no "PREV_STATE" entry.
     */
    var evaluationType: EvaluationType? = null

    override fun onCleared() {
        stateReducer.callback = null
        super.onCleared()
    }

    override fun initialState(): UiMarker = BranchesState.Loading

    override fun onModelReady() {
        stateReducer.callback = this
        evaluationType = savedStateHandle.get<EvaluationType>("PREV_STATE")
    }

    override fun loadBranches(userId: Long) {
        // User settings are fetched again for each branch result emitted, so a Loading emission
        // followed by Idle yields two posted states.
        subscribe(branchesUseCase.executeObservable(BranchAllQuery).flatMap { networkResult ->
            userGetUseCase.executeObservable(UserGetRequest(userId))
                .map(ZipWithSettings(networkResult))
        }, { pair ->
            val newState = when (pair.first.networkState) {
                NetworkState.Loading -> BranchesState.Loading
                // With a saved branch id, only the branch with that id is marked selected; if none
                // matches, nothing is selected.
                NetworkState.Idle -> if (pair.second.selectedBranchId != null) {
                    BranchesState.Success(pair.first.data.map { branch ->
                        if (branch.id == pair.second.selectedBranchId) {
                            BranchItem(BranchMapper.mapBranch(branch), SelectionState.SELECTED)
                        } else {
                            BranchItem(BranchMapper.mapBranch(branch), SelectionState.DEFAULT)
                        }
                    })
                } else {
                    // Names are compared lowercased in the device locale, so "alpha" wins over
                    // "Beta"; on a tie the earlier branch wins, and an empty list selects nothing.
                    val branches = pair.first.data.map { branch ->
                        BranchItem(BranchMapper.mapBranch(branch), SelectionState.DEFAULT)
                    }
                    // Without a saved branch, the alphabetically first one is selected.
                    branches.minByOrNull { it.branch.name.lowercase(Locale.getDefault()) }?.selectionState =
                        SelectionState.SELECTED
                    BranchesState.Success(branches)
                }
                else -> {
                    // Any other network state becomes an Error with its default message.
                    BranchesState.Error()
                }
            }
            liveState.postValue(newState)
        }, {
            // A failure in either use case also ends in Error.
            liveState.postValue(BranchesState.Error())
        })
    }
}
