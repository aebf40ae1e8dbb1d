/*
 * Host screen view model that turns use-case streams and host commands into UI events on its live
 * state. Commands from sendCommand go to CommandReducer, which calls back into this view model as
 * its HostPresenter to fetch car info or an inspection or to set the header. Each subscribe pairs
 * a use-case observable with a callback that writes a UiEvent into liveState, so the latest
 * emission from any stream wins. Nothing in init starts the user, navigation or sync streams; they
 * run only once their subscribeTo methods are called.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.header.HeaderView
import app.host.HostPresenter
import app.inspection.state.InspectionStatusDataState
import app.inspection.state.InspectionTab
import app.inspection.state.InspectionUpdateDataState
import app.inspection.state.UserDataState
import app.params.CancelRestartSyncParams
import app.params.FetchInspectionParams
import app.params.HostNavParams
import app.params.InspectionActionsParams
import app.params.InspectionUpdateParams
import app.params.RestartSyncParams
import app.params.SyncMessageParams
import app.params.SyncMessageState
import app.params.UserParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams

class HostViewModel(
    private val useCase: ObservableUseCase<CarInfoParams, CarInfoDataSate>,
    private val userUseCase: ObservableUseCase<UserParams, UserDataState>,
    private val fetchInspectionUseCase: ObservableUseCase<FetchInspectionParams, NetworkResult<InspectionStatusDataState>>,
    private val navUseCase: ObservableUseCase<HostNavParams, InspectionTab>,
    private val syncMessageUseCase: ObservableUseCase<SyncMessageParams, SyncMessageState>,
    private val imageUploadFailedUseCase: ObservableUseCase<SyncMessageParams, SyncMessageState>,
    private val fileUploadFailedUseCase: ObservableUseCase<SyncMessageParams, SyncMessageState>,
    val navUpdateUseCase: ExecutorTask<HostNavParams>,
    private val subscribeInspectionActions: ObservableUseCase<InspectionActionsParams, InspectionUpdateDataState>,
    val restartSyncUseCase: ExecutorTask<RestartSyncParams>,
    val cancelRestartSyncUseCase: ExecutorTask<CancelRestartSyncParams>,
    private val viewStateMapper: StateMapper<CarInfoDataSate, UiEvent>,
    private val stateReducer: CommandReducer,
    private val mainHeaderRepository: HeaderView
) : BaseViewModel<UiMarker>(), HostPresenter {
    /**
     * Holds the user id from the latest subscribeToSyncEventState call, and 0 before any call.
     */
    var lastUpdateTime = 0L
    /**
     * Holds the inspection id from the latest subscribeToSyncEventState call, and 0 before any
     * call.
     */
    var retryCount = 0

    /**
     * The reducer keeps only the last presenter assigned to it, and it can dispatch commands only
     * once this assignment has run.
     */
    init {
        stateReducer.presenter = this
    }

    /**
     * Maps each fetch result to InspectionFetched, with the PI overview fragment as destination
     * when the status's isPi() is true and the standard overview otherwise, then publishes it.
     */
    override fun fetchInspection(params: FetchInspectionParams) {
        subscribe(
            fetchInspectionUseCase.executeObservable(params).map {
                UiEvent.InspectionFetched(
                    destination = if (it.data.status.isPi()) {
                        R.id.show_overview_fragment_pi
                    } else {
                        R.id.show_overview_fragment
                    },
                )
            },
            { liveState.value = it }
        )
    }

    /**
     * Each car-info emission passes through the injected mapper, which yields CarInfoObtained, and
     * then becomes the live state.
     */
    override fun obtainCarData(params: CarInfoParams) {
        subscribe(useCase.executeObservable(params).map { viewStateMapper.map(it) }, { liveState.value = it })
    }

    /**
     * Only forwards the label to the header and leaves the live state alone, so observers see the
     * reducer's CommandHandled.
     */
    override fun changeScreenHeader(label: String) {
        mainHeaderRepository.setTitle(label)
    }

    override fun initialState(): UiMarker {
        return UiEvent.Initial
    }

    fun sendCommand(command: HostCommand) {
        // Commands are ignored while the live state holds no value; otherwise the reducer's result
        // replaces the live state.
        liveState.value?.let { liveState.value = stateReducer.reduce(command) }
    }

    /**
     * The live state under the name the host fragment resets it by.
     */
    val viewState get() = liveState

    /**
     * The signed-in user's id arrives as UserObtained.
     */
    fun subscribeToUser() {
        // UserParams is passed as a single object rather than built per call, and
        // OverviewStateMapper serves directly as the map function.
        subscribe(userUseCase.executeObservable(UserParams).map(OverviewStateMapper), { liveState.value = it })
    }

    /**
     * Section changes asked for by other screens arrive as NavigateToSection (the use case ignores its
     * params), inspection updates as UpdateInspection.
     */
    fun subscribeToNavigation() {
        // Both streams deliver through callback objects built around this view model rather than
        // through inline lambdas.
        subscribe(navUseCase.executeObservable(HostNavParams(InspectionTab.OVERVIEW)).map(NavigateToSectionMapper), NavigateToSectionLambda(this))
        subscribe(subscribeInspectionActions.executeObservable(InspectionUpdateParams), UpdateInspectionLambda(this))
    }

    /**
     * Keeps the user and inspection that a retry restarts the sync for (in lastUpdateTime and
     * retryCount, the names the retry callbacks read), then publishes the sync-message, image-upload
     * and file-upload failures for them.
     */
    fun subscribeToSyncEventState(params: SyncMessageParams) {
        lastUpdateTime = params.userId
        retryCount = params.inspectionId
        // Each failure stream only signals: the emitted SyncMessageState is discarded and a fixed
        // event replaces the live state, so a repeated failure publishes the same event again.
        subscribe(syncMessageUseCase.executeObservable(params), { liveState.value = UiEvent.Outdated })
        subscribe(imageUploadFailedUseCase.executeObservable(params), { liveState.value = UiEvent.ImageUploadFailed })
        subscribe(fileUploadFailedUseCase.executeObservable(params), { liveState.value = UiEvent.FileUploadFailed })
    }
}
