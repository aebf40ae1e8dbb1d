package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import analytics2.EventSender
import app.auction.actions.EvaluationListButton
import app.auction.compose.TimerCountdown
import app.base.BaseFragment
import app.base.StateViewModel
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.mapping.toRange
import app.offers.FetchInspectionAction
import app.offers.FetchOfferSetResultAction
import app.offers.FetchOffersAction
import app.pricing3.LocalEvaTranslationWrapper
import app.pricing3.PriceFormatter
import app.prinovex.TalraDorSetStatus
import app.search5.SearchState
import app.ui.components.Button
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.inspectionapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import prinovex.TalraDorAction
import prinovex.TalraDorSetViewState
import talrador.OfferPage
import talrador.fillSlots
import talrador.orDash
import talrador.refreshAuction
import ui.label.Tk
import vehicle.CarActionName

/**
 * The instant offer's page (nav_auction's show_instant_offer_set_fragment, for a car whose price is given), written from
 * the left-out TalraDorSetFragment, prinovex.TalraDorSetViewModel, talrador.ui.OfferSetScreensKt and offerdialog.OfferSetDialog
 * (another rendering: see README). The offer and its expiry come from the stored car; accept and reject, each confirmed
 * in a dialog first, send the gateway's evaAcceptPrice or evaRejectOffer; while the page is started the car is
 * refreshed every 30 seconds.
 */
internal class TalraDorSetPageViewModel(
    private val params: EvaluationParams,
    private val offerSetAction: FetchOfferSetResultAction,
    private val acceptAction: FetchOffersAction,
    private val rejectAction: FetchInspectionAction,
    private val dispatchers: AppDispatchers,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val tracker: EventSender,
) : StateViewModel<TalraDorSetViewState, OfferSetAction, Any>(TalraDorSetViewState()) {

    private var job: Job? = null

    init {
        launchScope { actions.collect { handle(it) } }
    }

    fun track(event: String) = tracker.track(event, hashMapOf("inspection_id" to params.inspectionId.toString()))

    private suspend fun handle(action: OfferSetAction) {
        when (action) {
            OfferSetAction.InitializeOfferSet -> load()
            OfferSetAction.AcceptOffer -> {
                track("instant_offer_accept_confirmed")
                setState { copy(isExecutedActionFailed = false, acceptTalraDorAction = acceptTalraDorAction.withLoading(true)) }
                handleResult(acceptAction(params.toRange()))
            }
            OfferSetAction.RejectOffer -> {
                track("instant_offer_reject_confirmed")
                setState { copy(isExecutedActionFailed = false, rejectTalraDorAction = rejectTalraDorAction.withLoading(true)) }
                handleResult(rejectAction(params.toRange()))
            }
            // Polling runs only while the screen is started: the first refresh 30 seconds after the start
            OfferSetAction.ScreenStarted -> job = viewModelScope.launch {
                while (isActive) {
                    delay(30_000L)
                    if (refreshAuction(refreshUseCase, restartUseCase, params, dispatchers) is SearchState.Idle) {
                        setState { copy(acceptTalraDorAction = acceptTalraDorAction.withLoading(false), rejectTalraDorAction = rejectTalraDorAction.withLoading(false)) }
                    }
                }
            }
            OfferSetAction.ScreenStopped -> {
                job?.cancel()
                job = null
            }
        }
    }

    // Both outcomes reload the offer; only Empty (the gateway's error) marks the action failed
    private suspend fun handleResult(status: TalraDorSetStatus) {
        if (status is TalraDorSetStatus.Empty) setState { copy(isExecutedActionFailed = true) }
        load()
    }

    private suspend fun load() {
        val result = offerSetAction(params.toRange())
        val value = result.getOrNull()
        if (value == null) {
            setState { copy(dataIsNotAvailable = true) }
            return
        }
        // Amounts arrive in minor units and are shown in whole units; each action is offered where the server lists it
        val names = value.actions.map { it.name }
        setState {
            copy(
                dataIsNotAvailable = false,
                expiryAt = value.expiryAt.orEmpty(),
                offer = value.offer?.let { it / 100 },
                previousGalvaLio = value.previousGalvaLio?.let { it / 100 },
                acceptTalraDorAction = TalraDorAction("talraDor_offerSet_acceptOffer", false, CarActionName.ACCEPT_PRICE.rawValue in names),
                rejectTalraDorAction = TalraDorAction("talraDor_offerSet_rejectOffer", false, CarActionName.REJECT_OFFER.rawValue in names),
            )
        }
    }
}

internal class TalraDorSetPage : BaseFragment() {

    private val viewModel: TalraDorSetPageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TalraDorSetPageViewModel> { parametersOf(getSession()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { SetPageContent(viewModel, getService()) { activity?.onBackPressed() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow()) { state ->
            if (state.isExecutedActionFailed) {
                view.makeSnackbar(getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
            }
        }
        viewModel.dispatchAction(OfferSetAction.InitializeOfferSet)
    }

    override fun onResume() {
        super.onResume()
        viewModel.track("instant_offer_set_screen_displayed")
    }

    override fun onStart() {
        super.onStart()
        viewModel.dispatchAction(OfferSetAction.ScreenStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchAction(OfferSetAction.ScreenStopped)
    }

    companion object {
        val koinModule = module {
            // the accept and reject actions, as app.di17's AppModule (out: another rendering's constructors) registers them
            single { FetchOffersAction(get()) }
            single { FetchInspectionAction(get()) }
            factory { p ->
                TalraDorSetPageViewModel(p.get(), get(), get(), get(), get(), get(named("OverviewRestartUseCase")),
                    get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")), get())
            }
        }
    }
}

@Composable
internal fun SetPageContent(viewModel: TalraDorSetPageViewModel, formatter: PriceFormatter, back: () -> Unit) {
    val state by viewModel.stateFlow().collectAsState()
    val translations = LocalEvaTranslationWrapper.current
    // The action the confirmation dialog is open for
    var confirming by remember { mutableStateOf<OfferSetAction?>(null) }
    if (state.dataIsNotAvailable) {
        EvaluationListButton(back, Modifier)
        return
    }
    val price = formatter.orDash(state.offer)
    val message = fillSlots(translations.getLabel("talraDor_offerSet_prefixMessage"), price) + " " +
        translations.getLabel("talraDor_offerSet_daysText") +
        (state.previousGalvaLio?.let { "\n" + fillSlots(translations.getLabel("instant_offer_gp_changed_message"), formatter.format(it)) } ?: "")
    OfferPage("talraDor_onsitePrice_label", price, message) {
        Text(translations.getLabel("talraDor_expireAt_label"))
        if (state.expiryAt.isNotEmpty()) TimerCountdown(state.expiryAt) {}
        val actions = listOf(OfferSetAction.AcceptOffer to state.acceptTalraDorAction, OfferSetAction.RejectOffer to state.rejectTalraDorAction)
            .filter { it.second.isAvailable }
        if (actions.isEmpty()) EvaluationListButton(back, Modifier)
        actions.forEach { (action, button) ->
            Button(Tk(button.label), {
                viewModel.track(if (action == OfferSetAction.AcceptOffer) "instant_offer_accept_selected" else "instant_offer_reject_selected")
                confirming = action
            }, Modifier.fillMaxWidth(), isSecondary = button.isLoading)
        }
    }
    confirming?.let { action ->
        val prefix = if (action == OfferSetAction.AcceptOffer) "talraDor_offerSet_acceptPrice" else "talraDor_offerSet_rejectOffer"
        AlertDialog(
            onDismissRequest = { confirming = null },
            title = { Text(translations.getLabel("${prefix}_title")) },
            text = { Text("${translations.getLabel("talraDor_onsitePrice_label")} $price\n${translations.getLabel("${prefix}_message")}") },
            confirmButton = { Button(Tk("${prefix}_confirm"), { confirming = null; viewModel.dispatchAction(action) }) },
            dismissButton = { Button(Tk("talraDor_alert_cancel"), { confirming = null }) },
        )
    }
}
