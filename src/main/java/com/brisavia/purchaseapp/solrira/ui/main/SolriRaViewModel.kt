package com.brisavia.purchaseapp.solrira.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.base.setState
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewDataState
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewParams
import app.feature.overview.OverviewRestartParams
import app.feature.overview.TestDataParams
import app.notification.NotificationPermissionDataState
import app.notification.NotificationPermissionStore
import app.notification.SaveNotificationPermissionStatusParam
import app.params.RestartSyncParams
import app.params.InspectionUpdateParams as UpdateInspectionParams
import app.pricing.PriceDisplayFormatter
import app.priceindicator.PriceIndicatorUseCase
import app.sync2.SyncState
import app.sync4.SyncParams
import app.usecase.SuspendProducer
import app.usecase.UseCase
import app.util3.CountdownTimer
import app.util3.EvaluationParams
import app.verification.VerificationState
import upload.InspectionRepository
import app.di.modules4.BrivaVikFilter
import inappreview.ReviewAction
import inappreview.ReviewSignal
import eltator.CheckEltaTorUseCase
import findings.Findings
import findings.ReviewAndFindingsParams
import overview.progress.BooleanChoiceHandler
import overview.progress.ErrorCallbackHandler
import overview.progress.ErrorHandler
import overview.progress.ProgressActionListener
import progress.VerificationMapper

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.evaluation.sync.InspectionDialogs
import io.reactivex.Observable

/**
 * Drives the overview screen, posting GetVinFactory effects to liveState and acting as the
 * ProgressActionListener for submit and notification toggles.
 */
class SolriRaViewModel(
    private val useCase: ObservableUseCase<OverviewParams, OverviewDataState>,
    private val carInfoUseCase: ObservableUseCase<CarInfoParams, CarInfoDataSate>,
    private val updateInspectionUseCase: ExecutorTask<UpdateInspectionParams>,
    private val inspectionStatusUseCase: ObservableUseCase<SyncParams, SyncState>,
    private val restartSyncUseCase: ExecutorTask<RestartSyncParams>,
    private val viewStateMapper: StateMapper<OverviewDataState, GetVinFactory>,
    private val stateReducer: OverviewReducer,
    private val verificationUseCase: ObservableUseCase<CarInfoParams, VerificationState>,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val getNotificationPromptStatusUseCase: SuspendProducer<NotificationPermissionDataState>,
    private val saveNotificationPermissionStatusUseCase: UseCase<in SaveNotificationPermissionStatusParam>,
    private val inAppReviewBasicDialogUseCase: SubscribingUseCase<ReviewSignal, ReviewAction>,
    private val testDataUseCase: ExecutorTask<TestDataParams>,
    private val checkEltaTorUseCase: CheckEltaTorUseCase,
    private val notificationTrigger: NotificationPermissionStore,
    private val findingsUseCase: ObservableUseCase<ReviewAndFindingsParams, Findings>,
    private val uploadNotification: InspectionRepository,
    private val checkViewEvaluationEnabledUseCase: BrivaVikFilter,
    private val getPiPriceUseCase: PriceIndicatorUseCase,
    private val piPriceToUiMapper: PriceDisplayFormatter,
    val savedStateHandle: SavedStateHandle,
    val submitCountdownTimer: CountdownTimer,
) : BaseViewModel<UiMarker>(), ProgressActionListener {

    // Starts as null, so collectors must handle the empty value before any state is pushed.
    private val _state = MutableStateFlow<Any?>(null)
    val stateFlow = _state.asStateFlow()

    private val _showCheckListPopup = MutableStateFlow(false)
    // Exposes the same mutable flow, so callers outside can also set the popup flag.
    val showCheckListPopup: MutableStateFlow<Boolean> = _showCheckListPopup

    // What the overview's progress jobs (overview/progress: ClearErrorJob, LoadStateJob, ObserveStateJob) read and set.
    val error = MutableStateFlow<Any?>(null)
    val promptRequired = MutableStateFlow(false)
    val reloadTrigger = overview.progress.ReloadTrigger()
    val promptConfigRepository get() = overview.progress.PromptConfigRepository(getNotificationPromptStatusUseCase)
    // CarDetailFactory resets the screen on a skipped review while interaction is off; CarSummaryFactory publishes the
    // extra wheels' request here with the wheels the view model holds.
    val isInteractionEnabled = MutableStateFlow(true)
    val extraWheelsState = MutableStateFlow<AddExtraWheels?>(null)
    val extraWheelsParams = mutableListOf<Any>()
    override fun initialState(): UiMarker = GetVinFactory.ClearedEffect

    var vin: String? = null

    // Verifies first; only a positive choice runs the sync status request, otherwise the countdown
    // stops and the dialog is dismissed.
    override fun onProgressTapped(params: EvaluationParams) {
        val onPrepareSubmit = {
            inspectionStatusUseCase.executeObservable(
                SyncParams(
                    params.inspectionId,
                    params.userId,
                    true
                )
            ).map(StatusToStateMapper).observeState(PostStateConsumer(this), ErrorHandler(this))
        }
        // A verification error also takes this path, so the timer never keeps running after a
        // failed check.
        val onDoNotSubmit = {
            submitCountdownTimer.stop()
            liveState.setState(
                GetVinFactory.DismissedEffect
            )
        }
        verificationUseCase.executeObservable(CarInfoParams(params.inspectionId, params.userId)).map(
            VerificationMapper(this)
        ).observeState(BooleanChoiceHandler(onPrepareSubmit, onDoNotSubmit), ErrorCallbackHandler(onDoNotSubmit))
    }

    override fun onProgressDismissed(params: EvaluationParams) {
        viewModelScope.launch {
            // The timer is started before the duplicate check, so the progress effect can appear
            // while the check is still running.
            submitCountdownTimer.start(
                {
                    liveState.setState(
                        GetVinFactory.ShowProgressEffect
                    )
                },
                this
            )
            // NO_DUPLICATE continues into the normal submit flow; NO_VIN_FOUND stops the timer and
            // dismisses; any other status is handed to duplicate handling.
            checkEltaTorUseCase.produce(params)
                .onSuccess { duplicateResult ->
                    when (duplicateResult.status) {
                        EltaTorFragment.EltaTorStatus.NO_DUPLICATE -> onProgressTapped(params)
                        EltaTorFragment.EltaTorStatus.NO_VIN_FOUND -> {
                            submitCountdownTimer.stop()
                            liveState.setState(
                                GetVinFactory.DismissedEffect
                            )
                        }

                        else -> viewModelScope.launch { handleEltaTor(duplicateResult) }
                    }
                }
                .onFailure {
                    // The timer is not stopped on this path, unlike NO_VIN_FOUND.
                    liveState.setState(
                        GetVinFactory.DismissedEffect
                    )
                }
        }
    }

    override fun onToggled(enabled: Boolean) {
        viewModelScope.launch {
            // The popup is hidden before the preference is saved, so it closes even if saving
            // suspends.
            _showCheckListPopup.value = false
            saveNotificationPermissionStatusUseCase(SaveNotificationPermissionStatusParam(enabled))

             // Reads the prompt status after saving, so the check sees the value that was just
             // written.
             val toggle =     getNotificationPromptStatusUseCase().first()


            // A retry is only asked for when the user enabled notifications but permission is
            // still not granted; disabling never triggers it.
            if (enabled &&
                !toggle.isGranted
            ) {
                liveState.setState(GetVinFactory.RetryEffect)
            }
        }
    }

    override fun onModelReady() {
        // The reducer needs this back reference before any sendCommand call.
        stateReducer.viewModel = this
        // The key is written by CarInfoResultHandler, so its presence means car info was loaded
        // before this state was restored.
        if (savedStateHandle.get<String>("PREV_STATE") != null) {
            liveState.setState(
                GetVinFactory.ScrollToTopEffect
            )
        }
    }

    fun loadCarInfo(inspectionId: Int, userId: Long, showSpinner: Boolean) {
        // Updates the inspection repository before the car info request starts.
        uploadNotification.update(inspectionId)
        val viewState = carInfoUseCase.executeObservable(
            CarInfoParams(
                inspectionId, userId
            )
        )
        viewState.observeState(CarInfoResultHandler(this, showSpinner))
    }


    fun obtainOverview(params: EvaluationParams) {
        val viewStateMapperFactory =
            useCase.executeObservable(OverviewParams(inspectionId = params.inspectionId, userId = params.userId))
                .map<GetVinFactory> { viewStateMapper.map(it) }
        viewStateMapperFactory.observeState({ liveState.setState(it) })
    }


    fun sendCommand(command: AuctionRunningAction) {
        // Commands are ignored until a first state has been posted, so the reducer never runs on
        // empty state.
        if (liveState.value == null) return
        val newViewState = stateReducer.reduce(command)
        liveState.setState(newViewState)
    }



    // The members that the overview's screen (OverviewFragment) and the view model's helpers (BuildYearFactory,
    // CarIdState, CarInfoResultHandler, ErrorHandler) call.

    val priceIndicatorUseCase: PriceIndicatorUseCase get() = getPiPriceUseCase
    val priceDisplayFormatter: PriceDisplayFormatter get() = piPriceToUiMapper
    val brivaVikFilter: BrivaVikFilter get() = checkViewEvaluationEnabledUseCase
    val progressTracker: CountdownTimer get() = submitCountdownTimer

    /** The submit's progress: hiding it stops the countdown and drops the progress effect. */
    val progressIndicator = ProgressIndicator()

    inner class ProgressIndicator {
        fun hide() {
            submitCountdownTimer.stop()
            liveState.setState(GetVinFactory.HideProgressEffect)
        }
    }

    /** The state the screen renders (and resets to ScrollToTopEffect once it has acted on an effect). */
    val viewState get() = liveState

    private var carInfoParams: CarInfoParams? = null

    private fun <T : Any> Observable<T>.observeState(onNext: (T) -> Unit, onError: ((Throwable) -> Unit)? = null) =
        subscribeTo(this, onNext, onError)

    /** A car info loaded without the spinner: its price indicator is looked up before the details are posted. */
    suspend fun handleCarInfoState(state: CarInfoDataSate) = BuildYearFactory(this, state)()

    /** A duplicate VIN found by the submit's check. */
    suspend fun handleEltaTor(result: InspectionDialogs.UseCaseResult) = CarIdState(this, result)()

    fun getCarInfo(inspectionId: Int, userId: Long, showLoading: Boolean) {
        carInfoParams = CarInfoParams(inspectionId, userId)
        loadCarInfo(inspectionId, userId, showLoading)
    }

    fun loadCarInfo(params: CarInfoParams) = getCarInfo(params.inspectionId, params.userId, showLoading = false)

    /** Loads the car info again after the screen was told to retry (no connection). */
    fun retryCarInfo() {
        carInfoParams?.let { loadCarInfo(it) }
    }

    /** The error view's retry: the inspection's sync starts again. */
    fun reportRetry(inspectionId: Int, userId: Long) {
        restartSyncUseCase.execute(RestartSyncParams(userId, inspectionId))
    }

    /** The inspection's sections with their progress. */
    fun loadProgressSections(params: EvaluationParams) = obtainOverview(params)

    /** The screen's actions (the submit, a tapped section, the notification prompt) go through the reducer. */
    fun loadInspectionStatus(command: AuctionRunningAction) = sendCommand(command)

    /** The submit button's and the notification prompt's actions, through the reducer. */
    fun dispatch(command: AuctionRunningAction) = sendCommand(command)

    /** Whether the notification prompt shows; its answer (onToggled) hides it. */
    val showPushPrompt: MutableStateFlow<Boolean> get() = showCheckListPopup

    /** The screen the overview opens next (the feedback of an action), until the screen has handled it (clearError). */
    private val pendingNavigation = MutableStateFlow<OverviewNavigation?>(null)
    val navigationEvents: Flow<OverviewNavigation> = pendingNavigation.filterNotNull()

    /** The navigation has been handled: it is not delivered again. */
    fun clearError() {
        pendingNavigation.value = null
    }

    /** The car info's update button: the stored inspection is loaded again (the host's update stream). */
    val paramsSubject = Consumer<UpdateInspectionParams> { updateInspectionUseCase.execute(it) }

    /** The car info's test-data button: the bundled test answers are written into the inspection. */
    val testDataSubject = Consumer<TestDataParams> { testDataUseCase.execute(it) }

    /** The restarts that the auction screens send after an outcome, with the feedback action they ask for. */
    fun pollEvaluations() {
        subscribeTo(restartUseCase.subscribeOnExecutor(), { effect ->
            if (effect is OverviewEffect.Restart) liveState.setState(GetVinFactory.RESTART(effect.feedbackActionId))
        })
    }

    /** The in-app review prompt: when it is due, the screen asks for a review. */
    fun loadFeedbackToggle() {
        subscribeTo(inAppReviewBasicDialogUseCase.subscribeOnExecutor(), { action ->
            if (action is ReviewAction.Prompt) liveState.setState(GetVinFactory.ResetEffect)
        })
    }

    /** After a submit (the car summary's trigger) the notification prompt shows when the user is to be asked. */
    fun observeToggleStatus() {
        viewModelScope.launch {
            notificationTrigger.allowed.collect { triggered ->
                if (triggered) {
                    notificationTrigger.mutableAllowed.value = false
                    _showCheckListPopup.value = getNotificationPromptStatusUseCase().first().isPromptRequired
                }
            }
        }
    }

    /** The feedback of the action (submit, invoice upload) for the inspection, with the car's stock number. */
    fun getCarSummary(action: String, inspectionId: Int) {
        val userId = carInfoParams?.userId ?: return
        carInfoUseCase.executeObservable(CarInfoParams(inspectionId, userId)).take(1).observeState({ state ->
            val stockNumber = (state as? CarInfoDataSate.Success)?.carInfoData?.stockNumber
            pendingNavigation.value = OverviewNavigation.Feedback(action, inspectionId, stockNumber)
        })
    }

    /** An unfinished inspection's answers (its test-drive findings) are loaded before its sections. */
    fun initInspectionDetailsAction(userId: Long, inspectionId: Int, onLoaded: () -> Unit) {
        findingsUseCase.executeObservable(ReviewAndFindingsParams(userId, inspectionId)).take(1).observeState({ onLoaded() })
    }

    /** The sections are loaded again. */
    fun resetOverview(params: EvaluationParams) = loadProgressSections(params)
}
