/*
 * Drives the car summary page. The summary, routing and auction-submit use cases run as Rx
 * streams, and the price-request, purchase and custom-track use cases run as coroutines; each
 * writes its outcome into liveState. A second channel, mutableStateFlow, holds the set-price
 * dialog state: navigation maps it to page navigations, and clearNavigation resets it to null.
 * auctionType, set by selectAuctionOption, decides the direct-auction flag that onSummaryEvent
 * sends. A view state saved under "PREV_STATE" is restored at construction and again in
 * onModelReady, which also makes this view model the command handler's presenter.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auction2.FenvoVioUseCase
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.notification.NotificationPermissionStore
import app.purchase.session.PreferencesHolder
import app.summary.SummaryListener
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2
import app.usecase2.Singleton
import auction.details.AuctionOption
import checkout.CheckoutType
import checkout.Empty
import checkout.RoutingParams
import checkout.SummaryDataState
import checkout.SummaryParams
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import privivio.PriviVioDataState
import privivio.RequestPriviVioParams
import inspection.submit.SubmitAuctionDataState
import inspection.submit.SubmitAuctionOutcome
import inspection.submit.SubmitCalveNex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import routing.ActionDirection
import volvo.purchase.VolvoJaldeBexParams
import telrania.SubmitTelraNiaParams
import io.reactivex.Observable

internal class CarSummaryViewModel(
    private val useCase: ObservableUseCase<SummaryParams, SummaryDataState>,
    private val routingUseCase: ObservableUseCase<Empty, RoutingParams>,
    private val submitAuctionUseCase: ObservableUseCase<SubmitCalveNex, SubmitAuctionDataState>,
    private val submitTelraNiaUseCase: SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>,
    private val viewStateMapper: StateMapper<SummaryDataState, CarSummaryViewState>,
    private val stateReducer: CarSummaryCommandHandler,
    private val triggerInAppReviewUseCase: ExecutorTask<Singleton>,
    private val jaldeBexUseCase: ParamSuspendProducer<VolvoJaldeBexParams, SubmitAuctionDataState>,
    private val requestPriviVioUseCase: SuspendFunction2<RequestPriviVioParams, PriviVioDataState>,
    val notificationTrigger: NotificationPermissionStore,
    val getAuctionOptionUseCase: FenvoVioUseCase,
    private val auctionChooserStorage: PreferencesHolder,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), SummaryListener {

    /**
     * Set only by selectAuctionOption. It stays null until then, or after an unmapped
     * EvaAuctionType, and in that case onSummaryEvent sends directAuction false. selectAuction
     * does not change it.
     */
    private var auctionType: CheckoutType? = null
    /**
     * The last auction option loaded, written here and by AuctionTypeDispatcher. A failed load
     * keeps the earlier value.
     */
    var selectedAuctionOption: AuctionOption? = null
    /**
     * Set-price dialog state shared with AuctionTypeDispatcher; null means no navigation is
     * pending.
     */
    val mutableStateFlow = MutableStateFlow<SetPriceDialogState?>(null)
    val stateFlow: StateFlow<SetPriceDialogState?> = mutableStateFlow.asStateFlow()

    /**
     * Because CarSummaryViewState is Serializable, it can be kept in the SavedStateHandle. When
     * nothing is stored, liveState is left as it is.
     */
    init {
        // Restores the last saved view state
        savedStateHandle.get<CarSummaryViewState>("PREV_STATE")?.let {
            liveState.value = it
        }
    }

    override fun initialState(): UiMarker = CarSummaryViewState.Initial

    override fun onSummaryEvent(params: SubmitCalveNex) {
        // Taken from the last selectAuctionOption call, and it replaces the last constructor
        // argument of params, so the caller's own flag is not used. For example, after
        // DIRECT_AUCTION it is true, and after ZRT_24H_AUCTION it is false.
        val directAuction = auctionType == CheckoutType.DIRECT_AUCTION
        submitAuctionUseCase.executeObservable(
            SubmitCalveNex(
                params.userId,
                params.inspectionId,
                params.expectedPrice,
                params.termsAccepted,
                params.auctionOptionId,
                directAuction
            )
        ).subscribeState({

            // commit = true writes the preference synchronously before the state changes, so
            // "isShownFirstTime" already reads false when any submit result is shown.
            auctionChooserStorage.prefs.edit(commit = true) { putBoolean("isShownFirstTime", false) }
            liveState.value = CarSummaryViewState.AUCTION_SUBMITED(it.error)
            notificationTrigger.mutableAllowed.value = true
        }, {
            // A stream error shows as AUCTION_SUBMITED(Idle), not as Failure.
            liveState.value =
                CarSummaryViewState.AUCTION_SUBMITED(SubmitAuctionOutcome.Idle)
        })
    }

    override fun onStatusChanged(params: SummaryParams) {
        // Each summary data state becomes a view state through viewStateMapper; a stream error
        // shows as Failure.
        useCase.executeObservable(params).map {
            viewStateMapper.map(it)
        }.subscribeState({
            liveState.value = it
        }, {
            liveState.value = CarSummaryViewState.Failure
        })
    }

    override fun onModelReady() {
        // Gives the command handler this view model as its presenter before routing or the
        // restored state is handled.
        stateReducer.presenter = this

        // Each routing result shows only its price, as PRICE_OBTAINED.
        routingUseCase.executeObservable(Empty).subscribeState({
            liveState.value = CarSummaryViewState.PRICE_OBTAINED(it.price)
        })

        // Applied after the routing subscription is set up, so a saved state overwrites whatever
        // liveState held at that moment. The init block does the same at construction.
        savedStateHandle.get<CarSummaryViewState>("PREV_STATE")?.let {
            liveState.value = it
        }
    }

    fun selectAuctionOption(index: Int, auctionType: EvaAuctionType) {
        // Only two EvaAuctionType values map to a checkout type. Any other value clears
        // auctionType, and no option is loaded.
        this.auctionType = when (auctionType) {
            EvaAuctionType.ZRT_24H_AUCTION -> CheckoutType.AUCTION
            EvaAuctionType.DIRECT_AUCTION -> CheckoutType.DIRECT_AUCTION
            else -> null
        }

        this.auctionType?.let {
            viewModelScope.launch {
                // The index is the inspection id.
                val result = getAuctionOptionUseCase.produce(
                    FenvoVioUseCase.Params(
                        inspectionId = index,
                        checkoutType = it,
                    )
                )

                // For example, DIRECT_AUCTION yields SetPriceDialog(isDirectAuction = true) and
                // ZRT_24H_AUCTION yields false. navigation turns either one into Submit24hAuction.
                if (result.isSuccess) {
                    selectedAuctionOption = result.getOrNull()
                    mutableStateFlow.value = SetPriceDialogState.SetPriceDialog(
                        isDirectAuction = it == CheckoutType.DIRECT_AUCTION
                    )
                }

                // A failed load resets the submit state to AUCTION_SUBMITED(Idle) and leaves the
                // dialog state unchanged.
                if (result.exceptionOrNull() != null) {
                    liveState.value = CarSummaryViewState.AUCTION_SUBMITED(SubmitAuctionOutcome.Idle)
                }


            }
        }
    }

    fun dispatchCommand(command: CarSummaryAction) {
        // Commands are dropped while liveState holds null; otherwise the handler's returned state
        // replaces the current one.
        if (liveState.value != null) {
            liveState.value = stateReducer.reduce(command = command)
        }
    }

    /**
     * The navigation that the set-price dialog state asks for: the auction options when it was
     * dismissed (a direct auction), the 24-hour auction sheet once the auction option has loaded.
     */
    val navigation: Flow<CarSummaryNavigation> = stateFlow.filterNotNull().map {
        // There is no else branch: as an expression, this when must cover every
        // SetPriceDialogState, so a new subtype needs a branch here.
        when (it) {
            SetPriceDialogState.DismissedDialogState -> CarSummaryNavigation.FenvoVio
            is SetPriceDialogState.SetPriceDialog -> CarSummaryNavigation.Submit24hAuction(it.isDirectAuction)
        }
    }

    /** A navigation is taken once: it is cleared after the page has handled it. */
    fun clearNavigation() {
        mutableStateFlow.value = null
    }

    /** A picked auction or direct auction loads its auction option for the inspection (AuctionTypeDispatcher). */
    fun selectAuction(inspectionId: Int, type: CheckoutType) {
        // Unlike selectAuctionOption, this leaves auctionType unchanged, and a direct auction
        // dismisses the dialog instead of loading an option.
        AuctionTypeDispatcher(type, this, inspectionId).dispatch()
    }

    /** A submitted evaluation asks for the in-app review. */
    fun routingUseCase(direction: ActionDirection) {
        // Every other direction does nothing.
        if (direction == ActionDirection.Submitted) triggerInAppReviewUseCase.execute(Singleton)
    }

    /** Requests the instant price; its outcome shows as PRICE_REQUESTED. */
    fun requestPriviVio(params: RequestPriviVioParams) {
        viewModelScope.launch {
            // runCatching turns a thrown exception into a failure, so fold sends a returned data
            // state to PriceRequestSuccessCallback and any exception to PriceRequestErrorCallback.
            runCatching { requestPriviVioUseCase.produce(params) }
                .fold(PriceRequestSuccessCallback(this@CarSummaryViewModel), PriceRequestErrorCallback(this@CarSummaryViewModel))
        }
    }

    /** Buys the vehicle (Volvo); its outcome shows as AUCTION_SUBMITED, an exception as the purchase error. */
    fun jaldeBex(params: VolvoJaldeBexParams) {
        viewModelScope.launch {
            // The same pattern: a returned data state goes to AuctionSubmittedCallback, and an
            // exception goes to AuctionSubmitErrorCallback.
            runCatching { jaldeBexUseCase.produce(params) }
                .fold(AuctionSubmittedCallback(this@CarSummaryViewModel), AuctionSubmitErrorCallback(this@CarSummaryViewModel))
        }
    }

    /** Submits to the custom auction tracks; its outcome shows as AUCTION_SUBMITED, an exception as Failed. */
    fun submitTelraNia(params: SubmitTelraNiaParams) {
        viewModelScope.launch {
            // AuctionSubmittedHandler also sets the notification flag; TelraNiaErrorCallback sets
            // the Failed outcome.
            runCatching { submitTelraNiaUseCase.produce(params) }
                .fold(AuctionSubmittedHandler(this@CarSummaryViewModel), TelraNiaErrorCallback(this@CarSummaryViewModel))
        }
    }

    /**
     * Subscribes through BaseViewModel.subscribeTo: items and errors arrive on the main thread, and
     * the subscription is disposed with the view model.
     */
    private fun <T : Any> Observable<T>.subscribeState(
        onNext: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
    ) = subscribeTo(this, onNext, onError)
}
