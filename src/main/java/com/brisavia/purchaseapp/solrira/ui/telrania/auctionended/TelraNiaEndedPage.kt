package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.auction3.AuctionMutationHandler
import app.auction3.AuctionQueryHandler
import app.base.BaseFragment
import app.base.StateViewModel
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.inspection.destinations.ShowTelraNiaFragmentArgs
import app.pricing3.LocalDecimalFormatter
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.components.Button
import app.ui.components.renderLabel
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendFunction2
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.inspectionapp.R
import inspection.submit.SubmitAuctionDataState
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import pricing.formatPrice
import telrania.SubmitTelraNiaParams
import telrania.TelraNiaValidateResult
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette
import vehicle.CarActionName
import volvo.bid.BidResult
import volvo.bid.CarBidItem
import volvo.bid.TelraNiaRunningDataState
import volvo.bid.VolvoAcceptBidParams

/**
 * The custom auction's ended page, written as source in place of the compiled TelraNiaEndedFragment.kt, its view
 * model and collector, app/auctionended's jobs and app/auction/bid's screen (out): the bids with the top bid first,
 * accepting the top bid or a picked one (app/auction3's mutation handlers, whose clean answer is Rejected), and a
 * re-run of the custom auction through the tracks sheet.
 */
internal class TelraNiaEndedFragment : BaseFragment() {

    val viewModel: AuctionEndedViewModel by inject { parametersOf(getSession()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            CompositionLocalProvider(LocalDecimalFormatter provides getService()) {
                TelraNiaEndedPage(viewModel) { findNavController().navigate(ShowTelraNiaFragmentArgs(getSession().inspectionId)) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow()) { state ->
            if (state.failed) {
                makeSnackbar(view, getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
                viewModel.launchSetState { copy(failed = false) }
            }
        }
        setFragmentResultListener("REQ_VOLVO_AUCTION_PARAMS") { _, bundle ->
            (bundle.getSerializable("VOLVO_AUCTION_PARAMS") as? TelraNiaValidateResult.Success)?.let { viewModel.rerun(it) }
        }
    }

    companion object {
        val telraNiaEndedModule = module {
            single { AuctionQueryHandler(get(), get(), get()) }
            single { AuctionMutationHandler(get(), get(), get()) }
            factory { (params: EvaluationParams) ->
                AuctionEndedViewModel(params, get(named("TelraNiaRunningUseCase")), get(), get(), get(named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE")),
                    get(named("OverviewRestartUseCase")))
            }
        }
    }
}

internal data class TelraNiaEndedState(
    val bids: List<CarBidItem> = emptyList(),
    val topBidKey: String? = null,
    val selectedKey: String? = null,
    val canAcceptTopBid: Boolean = false,
    val canAcceptSpecificBid: Boolean = false,
    val canRerun: Boolean = false,
    val isLoading: Boolean = false,
    val failed: Boolean = false,
)

@Suppress("UNCHECKED_CAST")
internal class AuctionEndedViewModel(
    private val evaluationParams: EvaluationParams,
    getUseCase: ParamSuspendProducer<*, *>,
    private val acceptSpecificBid: AuctionQueryHandler,
    private val acceptTopBid: AuctionMutationHandler,
    private val submitTelraNiaUseCase: SuspendFunction2<*, *>,
    private val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
) : StateViewModel<TelraNiaEndedState, Unit, Unit>(TelraNiaEndedState()) {

    init {
        launchScope {
            val data = (getUseCase as ParamSuspendProducer<CalveNex, TelraNiaRunningDataState>)
                .produce(CalveNex(evaluationParams.userId, evaluationParams.inspectionId, null))
            val actions = data.actions.map { it.name }
            setState {
                copy(bids = data.bids, topBidKey = data.topBid?.key,
                    canAcceptTopBid = CarActionName.ACCEPT_TOP_BID.rawValue in actions,
                    canAcceptSpecificBid = CarActionName.ACCEPT_SPECIFIC_BID.rawValue in actions,
                    canRerun = CarActionName.RE_RUN_CUSTOM_TRACK_AUCTION.rawValue in actions)
            }
        }
    }

    fun select(key: String?) = launchSetState { copy(selectedKey = key) }

    /** The picked bid, or else the top bid; the handlers answer Rejected when the gateway took the bid. */
    fun accept() = launchScope {
        val key = state.value.selectedKey
        setState { copy(isLoading = true) }
        val result = if (key != null && key != state.value.topBidKey) {
            acceptSpecificBid.refreshAuction(VolvoAcceptBidParams(evaluationParams.userId, evaluationParams.inspectionId, key))
        } else {
            acceptTopBid.refreshAuction(VolvoAcceptBidParams(evaluationParams.userId, evaluationParams.inspectionId, state.value.topBidKey.orEmpty()))
        }
        done(result == BidResult.Rejected)
    }

    fun rerun(prices: TelraNiaValidateResult.Success) = launchScope {
        setState { copy(isLoading = true) }
        val result = runCatching {
            (submitTelraNiaUseCase as SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>).produce(
                SubmitTelraNiaParams(evaluationParams.userId, evaluationParams.inspectionId, prices.minBid, prices.expectedPrice))
        }.getOrNull()
        done(result != null && result.error == null)
    }

    /** A done action restarts the overview, which opens the car's next state. */
    private suspend fun done(ok: Boolean) {
        setState { copy(isLoading = false, failed = !ok) }
        if (ok) restartUseCase.execute(OverviewRestartParams(null))
    }
}

@Composable
internal fun TelraNiaEndedPage(viewModel: AuctionEndedViewModel, onRerun: () -> Unit) {
    val state = viewModel.stateFlow().collectAsState().value
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        renderLabel(Tk(tk = "customAuction_auctionEnded_highestOffer_label"), color = ColorPalette.labelText)
        state.bids.forEach { bid ->
            val picked = bid.key == (state.selectedKey ?: state.topBidKey)
            Row(horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth().clickable(enabled = state.canAcceptSpecificBid) { viewModel.select(bid.key) }) {
                renderLabel(Label(bid.merchantName.orEmpty()), color = if (picked) ColorPalette.success else ColorPalette.labelText)
                renderLabel(Label(formatPrice(bid.price)), color = if (picked) ColorPalette.success else ColorPalette.valueText)
            }
        }
        val specific = state.selectedKey != null && state.selectedKey != state.topBidKey
        if (if (specific) state.canAcceptSpecificBid else state.canAcceptTopBid) {
            Button(Tk(tk = if (specific) "customAuction_auctionEnded_acceptSpecificBid" else "customAuction_auctionEnded_acceptTopBid"),
                { viewModel.accept() }, Modifier.fillMaxWidth(), isSecondary = state.isLoading)
        }
        if (state.canRerun) {
            Button(Tk(tk = "customAuction_auctionEnded_reRunCustomAuctionTracks"), onRerun, Modifier.fillMaxWidth(), isSecondary = state.isLoading)
        }
    }
}
