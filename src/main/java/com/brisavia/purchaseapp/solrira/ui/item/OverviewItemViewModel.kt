package com.brisavia.purchaseapp.solrira.ui.item

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import overview.navigation.OverviewItemNavParams
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen

class OverviewItemViewModel(
    private val sendNavResultUseCase: ExecutorTask<OverviewItemNavParams>,
    private val subscribeOnNavResultUseCase: ObservableUseCase<OverviewItemNavParams, OverviewItemNavParams>,
    private val checkSavedDataUseCase: ObservableUseCase<CheckNonSavedDataParams, CheckNonSavedDataTrigger>,
    private val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>
) : BaseViewModel<UiMarker>() {
    /**
     * The first command posted by this view model is the close screen action.
     */
    override fun initialState(): UiMarker = OverviewItemNavAction.CloseScreenAction

    /**
     * Observes the navigation results that the item's screens send ("SubscribeOnResultResult"): its source starts
     * with these params, so the host they name is opened first; each result becomes a navigate command.
     */
    fun initialize(navParams: OverviewItemNavParams) {
        subscribeTo(subscribeOnNavResultUseCase.executeObservable(navParams), NavResultLambda(this))
    }

    // Hands a navigation result on to the observers of initialize ("OverviewItemSendResult")
    fun sendNavResult(navParams: OverviewItemNavParams) {
        sendNavResultUseCase.execute(navParams)
    }

    // Shows the non-saved data dialog when the check asks for it; otherwise, and when the check fails, runs the action
    fun checkSavedData(params: CheckNonSavedDataParams, action: () -> Unit): Unit {
        // Both the success path and the error path end by posting exactly one command.
        subscribeTo(checkSavedDataUseCase.executeObservable(params), { trigger: CheckNonSavedDataTrigger ->
            val state = liveState
            val command =
                if (trigger.isLocked)
                    // When the check reports a lock, the action is held in the dialog command and
                    // runs only once the user confirms.
                    OverviewItemNavAction.SHOW_NON_SAVED_DATA_DIALOG(trigger.currentScreen, action)
                else {
                    val blockedAction: Function0<Unit> = action
                    // Marks the screen as saved before the action runs, so a later check does not
                    // block again.
                    setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
                    OverviewItemNavAction.RUN_BLOCKED_ACTION(blockedAction)
                }
            state.emit(command)
        }, {
            // On error the check is skipped: the screen is marked saved and the action runs
            // anyway.
            val state = liveState
            val blockedAction: Function0<Unit> = action
            setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
            state.emit(OverviewItemNavAction.RUN_BLOCKED_ACTION(blockedAction))
        })
    }
}
