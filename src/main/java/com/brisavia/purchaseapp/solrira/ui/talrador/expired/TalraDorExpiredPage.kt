package com.brisavia.purchaseapp.solrira.ui.talrador.expired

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
import app.elmenia.TalraDorExpiredDataState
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
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import auction.details.AuctionOption
import com.brisavia.inspectionapp.R
import elmenia.TalraDorExpiredViewState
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
 * The expired instant offer's page (nav_auction's show_instant_offer_expired_fragment), written from the left-out
 * TalraDorExpiredFragment, elmenia.PelvaRelViewModel and elmenia.ExpiredScreen (another rendering: see README): the
 * expired offer with its date and time from the stored car, and, where the server lists the action, the submit to the
 * 24-hour auction, whose sheet (show_24h_auction_fragment) hands back the price that the page submits.
 */
internal class TalraDorExpiredPageViewModel(
    private val params: EvaluationParams,
    private val useCase: SuspendFunction2<CalveNex, TalraDorExpiredDataState?>,
    private val submitUseCase: ParamSuspendProducer<Auto1CalveNex, ValidationResult2>,
    private val dispatchers: AppDispatchers,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    private val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
    private val tracker: EventSender,
) : StateViewModel<TalraDorExpiredViewState, ExpiredViewEvent, Any>(TalraDorExpiredViewState()) {

    /** The car's auction option, which the submit takes (its duration is the sheet's). */
    var auctionOption: AuctionOption? = null

    init {
        launchScope { actions.collect { if (it is ExpiredViewEvent.SubmitTo24Auction) submit(it.price) } }
        launchScope { load() }
    }

    fun track(event: String) = tracker.track(event, hashMapOf("inspection_id" to params.inspectionId.toString()))

    private suspend fun load() {
        val offer = useCase.produce(params.toRange()) ?: TalraDorExpiredDataState(dataNotAvailable = true)
        auctionOption = offer.auctionOption
        setState {
            copy(
                dataIsNotAvailable = offer.dataNotAvailable,
                price = offer.price?.div(100),
                date = offer.date.orEmpty(),
                time = offer.time.orEmpty(),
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

internal class TalraDorExpiredPage : BaseFragment() {

    private val viewModel: TalraDorExpiredPageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TalraDorExpiredPageViewModel> { parametersOf(getSession()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { ExpiredPageContent(viewModel, getService(), { activity?.onBackPressed() }, ::openAuction) }

    // Opens the 24-hour auction's sheet; without an auction option the duration is 24 hours
    private fun openAuction() {
        viewModel.track("instant_offer_exp_submit24h_selected")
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
            viewModel.track("instant_offer_exp_submit24h_confirmed")
            viewModel.dispatchAction(ExpiredViewEvent.SubmitTo24Auction(bundle.getDouble("TWENTY_FOUR_AUCTION_PARAMS")))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.track("instant_offer_expired_screen_viewed")
    }

    companion object {
        val koinModule = module {
            factory { p ->
                TalraDorExpiredPageViewModel(p.get(), get(named("INSTANT_OFFER_EXPIRED_USE_CASE")), get(named("SUBMIT_AUTO1_AUCTION_USE_CASE")),
                    get(), get(named("OverviewRestartUseCase")), get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")), get())
            }
        }
    }
}

@Composable
internal fun ExpiredPageContent(viewModel: TalraDorExpiredPageViewModel, formatter: PriceFormatter, back: () -> Unit, submit: () -> Unit) {
    val state by viewModel.stateFlow().collectAsState()
    if (state.dataIsNotAvailable) {
        EvaluationListButton(back, Modifier)
        return
    }
    val price = formatter.orDash(state.price)
    val message = fillSlots(LocalEvaTranslationWrapper.current.getLabel("talraDor_jalraRia_message"), price, state.date, state.time)
        .replace("\\n", "\n")
    OfferPage("talraDor_jalraRiaAt_label", price, message) {
        val action = state.sendTo24HAuction
        if (action.isAvailable) Button(Tk(action.label), submit, Modifier.fillMaxWidth(), isSecondary = action.isLoading)
        else EvaluationListButton(back, Modifier)
    }
}
