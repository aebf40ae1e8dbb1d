/*
 * Acts as the view model for the root main screen: it writes MerchantScoreEvent values to the base
 * class's live state from the main-state flow, header updates and the reducer, and runs logout,
 * notification-permission and language-update work in coroutines. onModelReady makes this object
 * the reducer's presenter, subscribes to the header, branch and data observables, and dispatches a
 * reload; onCleared removes the presenter link. Actions go through onAction and dispatch, and the
 * reducer's result replaces the UI state. The notification prompt flag is held in a separate
 * StateFlow.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsDependencies
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.AppDispatchers
import app.domain.DefaultHolder
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.header.HeaderView
import app.header.MainHeaderDataState
import app.header.MainHeaderDataStateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.LanguageRepository
import app.util3.EvaluationParams
import mainstate.EvaluationState
import mainstate.MainState
import mainstate.MainStateParams
import app.notification.NotificationPermissionDataState
import app.notification.SaveNotificationPermissionStatusParam
import app.notifications.UpdateTokenUseCase
import params.UpdateUserLanguageParam
import rootmain.RootMainActions
import rootmain.promptForNotificationPermission
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.usecase.UseCase

class RootMainViewModel(
    private val stateReducer: MainViewModel,
    private val viewStateMapper: StateMapper<MainState, MerchantScoreEvent>,
    private val useCase: ParamSuspendProducer<MainStateParams, Flow<MainState>>,
    private val getDrataTorUseCase: ObservableUseCase<Any, NetworkResult<Unit>>,
    private val logoutUseCase: ParamSuspendProducer<DefaultHolder, Unit>,
    private val mainHeaderUseCase: ObservableUseCase<MainHeaderDataStateHolder, MainHeaderDataState>,
    private val mainHeaderRepository: HeaderView,
    evaluationAvailabilityUseCase: ObservableUseCase<EvaluationParams, EvaluationState>,
    private val getNotificationPromptStatusUseCase: SuspendProducer<NotificationPermissionDataState>,
    private val saveNotificationPermissionStatusUseCase: UseCase<SaveNotificationPermissionStatusParam>,
    private val registerDeviceTokenUseCase: UpdateTokenUseCase,
    private val updateUserLanguageUseCase: ParamSuspendProducer<UpdateUserLanguageParam, Boolean>,
    private val languageProvider: LanguageRepository,
    private val evaluationStateMapper: StateMapper<EvaluationState, MerchantScoreEvent>,
    private val getAndSaveBranchesUseCase: ObservableUseCase<Any, NetworkResult<Unit>>,
    private val appDispatchers: AppDispatchers,
    private val exceptionReporter: AnalyticsDependencies,
) :
    BaseViewModel<MerchantScoreEvent>(), RootMainActions {
    /**
     * A getter alias, so each access reads liveState from BaseViewModel; every UI event in this
     * class is written through it.
     */
    private val mutableUiState get() = liveState

    /** Results are taken on the main thread; [onNext] may be left out. */
    private fun <T : Any> observe(source: io.reactivex.Observable<T>, onNext: ((T) -> Unit)? = null) = subscribeTo(source, onNext)

    fun onAction(action: MainAction) = dispatch(action)

    /**
     * Success and failure both end by emitting Retry on the main dispatcher, so the screen leaves
     * its current state either way; a failure is reported to analytics first.
     */
    override fun logout() {
        viewModelScope.launch {
            runCatching {
                logoutUseCase.produce(DefaultHolder)
            }.onSuccess {
                withContext(appDispatchers.main) {
                    mutableUiState.value = MerchantScoreEvent.Retry
                }
            }.onFailure {
                exceptionReporter.reportException(it)
                withContext(appDispatchers.main) {
                    mutableUiState.value = MerchantScoreEvent.Retry
                }
            }
        }
    }

    /**
     * Starts false, is set from isFirstTimePrompt by loadNotificationStatus, and is reset to false
     * by updateNotificationPermission.
     */
    private val mutableNotificationEnabled =
        MutableStateFlow(false)
    /**
     * Exposes the same flow object, so observers see every change made to it here.
     */
    val notificationEnabled =
        mutableNotificationEnabled
    /**
     * Each call starts a new collector; every mapped MainState replaces the UI state, and
     * collectLatest cancels an unfinished assignment when a newer value arrives.
     */
    override fun observeViewState() {
        viewModelScope.launch {
            val viewStateFlow = useCase.produce(MainStateParams)
            viewStateFlow.mapState().collectLatest {
                mutableUiState.value = it
            }
        }
    }

    override fun loadNotificationStatus() {
        viewModelScope.launch {
            // first() reads only the current status and then stops collecting.
            val statusPrompt = getNotificationPromptStatusUseCase.asFlow().first()
            if (statusPrompt.isNotificationAllowedByUser) {
                // Runs in its own coroutine, so the flag update below does not wait for the prompt
                // to finish.
                viewModelScope.launch { promptForNotificationPermission(this@RootMainViewModel) }
            }
            mutableNotificationEnabled.value = statusPrompt.isFirstTimePrompt
        }
    }

    override fun updateNotificationPermission(isAllowed: Boolean) {
         viewModelScope.launch {
             // The steps run in order: save the choice, send the current language code, hide the
             // prompt, then read the status again.
             saveNotificationPermissionStatusUseCase.execute(SaveNotificationPermissionStatusParam(isAllowed))
             updateUserLanguageUseCase.produce(UpdateUserLanguageParam(languageCode = languageProvider.getLanguage().code))
             mutableNotificationEnabled.value = false
             val status = getNotificationPromptStatusUseCase.asFlow().first()
             // Back is emitted only when the user allowed notifications but the status still
             // reports them disabled; for example, isAllowed true with isNotificationEnable false
             // gives Back.
             if (isAllowed && status.isNotificationEnable.not()) {
                 mutableUiState.value = MerchantScoreEvent.Back
             }
         }
    }

    override fun setTitle(label: String) {
        mainHeaderRepository.setTitle(label)
    }

    override fun onCleared() {
        // The presenter is cleared before super.onCleared so the reducer keeps no reference to a
        // cleared view model.
        stateReducer.presenter = null
        super.onCleared()
    }

    override fun initialState(): MerchantScoreEvent = MerchantScoreEvent.Loading

    override fun onModelReady() {
        // Must be set before the dispatch below so the reducer can call back into this object
        // during the first reload.
        stateReducer.presenter = this
        observe(mainHeaderUseCase.executeObservable(MainHeaderDataStateHolder)) { state ->
            mutableUiState.value =
                MerchantScoreEvent.HeaderChanged(state.headerTranslationKey, state.defaultFiltersState)
        }
        // This and the next subscription pass no handler, so their results are not used for UI
        // state.
        observe(getAndSaveBranchesUseCase.executeObservable(Any()))
        observe(getDrataTorUseCase.executeObservable(Any()))
        dispatch(MainAction.ReloadAction)
    }

    private fun Flow<MainState>.mapState() = this.map { state ->
        viewStateMapper.map(state)
    }

    /**
     * The reducer's return value replaces the UI state entirely, and the previous value is not
     * passed to reduce.
     */
    fun dispatch(command: MainAction) {
        val currentMainState = mutableUiState.value
        mutableUiState.value = stateReducer.reduce(command)
    }
}
