package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import analytics2.EventSender
import app.auction.actions.EvaluationListButton
import app.base.BaseFragment
import app.base.StateViewModel
import app.calvenex.Auto1CalveNex
import app.calvenex.ValidationResult2
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.mapping.toRange
import app.pricing3.LocalEvaTranslationWrapper
import app.pricing3.PriceFormatter
import app.search5.SearchState
import app.ui.components.Button
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import com.brisavia.inspectionapp.R
import talrador.TalraDorRejectedDataState
import talrador.rejected.TalraDorRejectedViewState
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import prinovex.TalraDorAction
import talrador.OfferPage
import talrador.fillSlots
import talrador.orDash
import talrador.rejected.containsAuctionAction
import talrador.submitTo24hAuction
import ui.label.Tk

/**
 * The rejected instant offer's page (nav_auction's show_instant_offer_rejected_fragment), written from the left-out
 * TalraDorRejectedFragment, talrador.rejected's RejectedOfferViewModel and RejectedOfferScreen (another rendering: see
 * README): the rejected offer with the date and time of its rejection from the stored car, and, where the server lists
 * the action, the submit to the 24-hour auction, as on the expired offer's page.
 */
internal class TalraDorRejectedPageViewModel(
    private val params: EvaluationParams,
    private val useCase: ParamSuspendProducer<CalveNex, TalraDorRejectedDataState>,
    private val submitUseCase: ParamSuspendProducer<Auto1CalveNex, ValidationResult2>,
    private val dispatchers: AppDispatchers,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val tracker: EventSender,
) : StateViewModel<TalraDorRejectedViewState, RejectedEvent, Any>(TalraDorRejectedViewState()) {

    /** The car's auction option, which the submit takes (its duration is the sheet's). */
    var auctionOption: AuctionOption? = null

    init {
        launchScope {
            actions.collect {
                when (it) {
                    RejectedEvent.ScreenStartEvent -> load()
                    is RejectedEvent.SubmitTo24hAuction -> submit(it.price)
                }
            }
        }
    }

    fun track(event: String) = tracker.track(event, hashMapOf("inspection_id" to params.inspectionId.toString()))

    private suspend fun load() {
        val offer = useCase(params.toRange())
        auctionOption = offer.auctionOption
        setState {
            copy(
                dataIsNotAvailable = offer.dataIsNotAvailable,
                offer = offer.offer?.div(100),
                rejectedAtDate = offer.rejectedAtDate.orEmpty(),
                rejectedAtTime = offer.rejectedAtTime.orEmpty(),
                sendTo24HAuction = TalraDorAction("pam_submit24hAuction_button", false, offer.actions.containsAuctionAction()),
            )
        }
    }

    private suspend fun submit(price: Double) {
        setState { copy(sendTo24HAuction = sendTo24HAuction.withLoading(true)) }
        if (submitTo24hAuction(submitUseCase, price, auctionOption?.id, refreshUseCase, restartUseCase, params, dispatchers)) {
            setState { copy(isExecutedActionFailed = true, sendTo24HAuction = sendTo24HAuction.withLoading(false)) }
        }
    }
}

internal class TalraDorRejectedPage : BaseFragment() {

    private val viewModel: TalraDorRejectedPageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TalraDorRejectedPageViewModel> { parametersOf(getSession()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { RejectedPageContent(viewModel, getService(), { findNavController().popBackStack() }, ::openAuction) }

    // Opens the 24-hour auction's sheet; without an auction option the duration is 24 hours
    private fun openAuction() {
        viewModel.track("instant_offer_reject_submit24h_selected")
        findNavController().navigate(R.id.show_24h_auction_fragment, bundleOf("inspectionId" to getSession().inspectionId,
            "userId" to getSession().userId, "auctionDuration" to (viewModel.auctionOption?.duration ?: 24)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow()) { state ->
            if (state.isExecutedActionFailed) {
                view.makeSnackbar(getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
            }
        }
        // The sheet hands back the price that the user gave
        setFragmentResultListener("REQ_24_AUCTION_PARAMS") { _, bundle ->
            viewModel.track("instant_offer_reject_submit24h_confirmed")
            viewModel.dispatchAction(RejectedEvent.SubmitTo24hAuction(bundle.getDouble("TWENTY_FOUR_AUCTION_PARAMS")))
        }
        viewModel.dispatchAction(RejectedEvent.ScreenStartEvent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.track("instant_offer_rejected_screen_view")
    }

    companion object {
        val koinModule = module {
            factory { p ->
                TalraDorRejectedPageViewModel(p.get(), get(named("TalraDorRejectedUseCase")), get(named("SUBMIT_AUTO1_AUCTION_USE_CASE")),
                    get(), get(named("OverviewRestartUseCase")), get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")), get())
            }
        }
    }
}

@Composable
internal fun RejectedPageContent(viewModel: TalraDorRejectedPageViewModel, formatter: PriceFormatter, back: () -> Unit, submit: () -> Unit) {
    val state by viewModel.stateFlow().collectAsState()
    if (state.dataIsNotAvailable) {
        EvaluationListButton(back, Modifier)
        return
    }
    val price = formatter.orDash(state.offer)
    val message = fillSlots(LocalEvaTranslationWrapper.current.getLabel("talraDor_telraVik_instructions_text"), price, state.rejectedAtDate, state.rejectedAtTime)
    OfferPage("talraDor_rejectedOfferPrice_title", price, message) {
        val action = state.sendTo24HAuction
        if (action.isAvailable) Button(Tk(action.label), submit, Modifier.fillMaxWidth(), isSecondary = action.isLoading)
        else EvaluationListButton(back, Modifier)
    }
}
