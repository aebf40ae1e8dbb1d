package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.base.BaseFragment
import app.bid.BidState
import app.bid2.AcceptBidParams
import app.bid3.CreateCounterOfferParams
import app.carinfo5.MoreOptionResultListener
import app.carinfo5.MoreOptionsFragment
import app.di13.ReceiptFactory
import app.domain.ObservableUseCase
import app.domain.PartnerAction
import app.inspection.destinations.ProposedCounterOfferDestination
import app.inspection.destinations.RerunDestination
import app.jalraria.domain.ObservePriceAcceptedUseCase
import app.jalraria.domain.Params
import app.rerun2.ReRunResult
import app.ui.components.Button
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.compose.register
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import auction.CalveNex
import auction3.AuctionPriceFormatter
import auction3.CheckResult
import auctionended.InspectionTracker
import auctionended.OnParamsSubmittedHandler
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.commonui.navigation.args.EVAMoreOptionItemUIModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ui.label.Label
import ui.label.Tk

/**
 * The auction-ended page of the auction host (nav_auction's show_auction_ended_fragment, which the auction target
 * mapper opens for an ended auction). AuctionEndedFragment, another rendering than the built view model and state
 * (its bindings, lazy providers and handlers stand nowhere), stays out; this page is written from its calls over
 * AuctionEndedViewModel: the ended auction's bid state, the buttons of its branches (the counter offer's accept and
 * more actions, the re-run), the proposed counter offer, the re-run dialog and the refresh after each outcome.
 */
class AuctionEndedPage : BaseFragment(), MoreOptionsFragment.OptionSelectListener {

    val params by lazy { EvaluationParams(requireArguments().getLong("userId"), requireArguments().getInt("inspectionId")) }

    val viewModel: AuctionEndedViewModel by viewModel { parametersOf(params) }

    private val priceBinder: AuctionPriceFormatter by inject()

    private val navHost by lazy { activity?.findNavController(R.id.navHostAuctionFragment) }

    private var bidState by mutableStateOf<BidState?>(null)
    private var loading by mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { bidState?.let { AuctionEndedContent(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        collectInViewLifecycle(viewModel.job) { it?.let(::handleEffect) }
        viewModel.observe(viewModel.getUseCase.executeObservable(CalveNex(params.userId, params.inspectionId, null)),
            AuctionStateCallback(viewModel))
    }

    override fun onStart() {
        super.onStart()
        // the proposed counter offer's sheet leaves its price here (ProposedPriceResultListener's work, OnPositionChangedHandler's body)
        register(navHost, "KEY_PROPOSED_PRICE_RESULT") { price ->
            (price as? Int)?.let {
                loading = true
                viewModel.viewModelScope.launch {
                    viewModel.mapAuctionStatus(CreateCounterOfferParams(params.userId, params.inspectionId, it))
                }
            }
        }
        // the re-run dialog's confirmed price goes in as the view model's price state would post it (the dialog's jobs that
        // would publish it to "reRunPriceStateUseCase" stay out)
        register(navHost, "KEY_RE_RUN_AUCTION_RESULT") { result ->
            (result as? ReRunResult)?.let { viewModel.liveState.value = AuctionEndedState.PriceConfirmed(it.confirmedPrice) }
        }
        // a closed re-run dialog without a new price refreshes the auction (OnLoadingFinishedHandler)
        register(navHost, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED") { if (it != true) submitRerun(null) }
    }

    private fun renderState(state: AuctionEndedState) {
        when (state) {
            is AuctionEndedState.Success -> bidState = state.data
            // the re-run dialog's price re-runs the auction
            is AuctionEndedState.PriceConfirmed -> {
                loading = true
                viewModel.observe(viewModel.reRunUseCase.executeObservable(
                    Params(params.userId, params.inspectionId, state.newPrice, viewModel.reRunAction)), UnitResultCallback(viewModel))
            }
            AuctionEndedState.Saved -> submitRerun(null)
            AuctionEndedState.Loaded, AuctionEndedState.NotEnded, AuctionEndedState.Hidden ->
                submitRerun(PartnerAction.ACCEPT_BID.id.takeIf { state is AuctionEndedState.Loaded })
            AuctionEndedState.Idle, AuctionEndedState.Failed, AuctionEndedState.Closed, AuctionEndedState.Shown -> {
                view?.let { makeSnackbar(it, getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown) }
                submitRerun(null)
            }
            else -> Unit
        }
    }

    /** Refreshes the auction with the partner action; the overview restarts on its result and routes the car anew. */
    private fun submitRerun(partnerAction: String?) {
        loading = false
        val request = CalveNex(params.userId, params.inspectionId, partnerAction)
        viewModel.observe(viewModel.refreshUseCase.executeObservable(request), OnParamsSubmittedHandler(viewModel, request))
    }

    private fun handleEffect(effect: AuctionEndedEffect) {
        viewModel.job.value = null
        when (effect) {
            // several re-run actions: the auction type is chosen first (OnAuctionTypeSelectedHandler)
            AuctionEndedEffect.HiddenEffect -> AuctionChooserFragment.Launcher.show(this, params) { type ->
                viewModel.reRunAction = viewModel.resolveAuctionUseCase.toReRunAction(type)
                fetchRerun()
            }
            is AuctionEndedEffect.ShowRerunDialog -> effect.auctionType?.let {
                navHost?.navigate(RerunDestination(params.inspectionId, params.userId, effect.reRunLeft, effect.oldPrice, it,
                    effect.action, "calvirel_rerun_confirmDialog_cancelled"))
            }
            is AuctionEndedEffect.ShowRerunError -> showDialog("blocking_vin_canNotRerun_title", getTranslations().getLabel(
                if (effect.status == CheckResult.BLOCK_NO_RERUN_LEFT) "blocking_vin_noRerunLeft_text" else "blocking_vin_existingRunningAuction_text"),
                "common_user_action_gotIt", null)
        }
    }

    private fun fetchRerun() {
        viewModel.viewModelScope.launch { viewModel.fetchAuctionState() }
    }

    /** A confirmation in the screen's dialog style; confirm runs only on its positive button. */
    private fun showDialog(title: String, message: String, positive: String, confirm: (() -> Unit)?) {
        val translations = getTranslations()
        AlertDialog.Builder(requireContext(), R.style.AppTheme_PurchaseAlertDialog)
            .setTitle(translations.getLabel(title))
            .setMessage(message)
            .setPositiveButton(translations.getLabel(positive)) { _, _ -> confirm?.invoke() }
            .apply { if (confirm != null) setNegativeButton(translations.getLabel("pam_auctionEnded_acceptBidCancel_button"), null) }
            .show()
    }

    private fun track(event: String) = viewModel.analytics.let {
        it.tracker.track(event, hashMapOf("inspection_id" to it.inspectionId))
    }

    /** The accept dialog (showAcceptBidDialog, ConfirmAcceptOfferAction): the bid is accepted and the auction refreshed. */
    private fun showAcceptBidDialog(data: BidState.BidInfoState) {
        showDialog("pam_auctionEnded_acceptBid_button", priceBinder.formatPrice(data.currentBid?.amount),
            "pam_auctionEnded_acceptBidConfirm_button") {
            track("accept_final_offer_confirmed")
            loading = true
            viewModel.observe(viewModel.acceptBidUseCase.executeObservable(
                AcceptBidParams(userId = params.userId, inspectionId = params.inspectionId, action = data.action.orEmpty())),
                AcceptBidResultObserver(viewModel))
        }
    }

    /** The reject dialog (RejectOfferDialogBinder, ConfirmRejectOfferAction). */
    private fun showRejectDialog(data: BidState.BidInfoState) {
        track("reject_final_offer_selected")
        showDialog("pam_auctionEnded_rejectOfferWarning_title_label", priceBinder.formatPrice(data.currentBid?.amount),
            "pam_auctionEnded_acceptBidConfirm_button") {
            track("reject_final_offer_confirmed")
            loading = true
            viewModel.observe(viewModel.rejectUseCase.executeObservable(CalveNex(params.userId, params.inspectionId, null)), ActionResultCallback(viewModel))
        }
    }

    /** The counter offer's more actions (OptionsClickListener): propose a counter offer or reject the offer. */
    private fun showMoreActions() {
        setFragmentResultListener("MORE_OPTIONS_REQ_CODE", MoreOptionResultListener(this))
        MoreOptionsFragment().apply {
            arguments = bundleOf("OPTIONS" to arrayListOf(
                EVAMoreOptionItemUIModel(0, "counterOffer_makeOffer_button"), EVAMoreOptionItemUIModel(1, "pam_rejectOffer_button")))
        }.show(parentFragmentManager, "MORE_OPTIONS")
    }

    /** ProposalActionListener: 0 opens the proposed counter offer's sheet (whole units), 1 the reject dialog. */
    override fun onOptionSelected(position: Int) {
        val data = bidState as? BidState.BidInfoState ?: return
        when (position) {
            0 -> navHost?.navigate(ProposedCounterOfferDestination(
                currentBid = (data.currentBid?.amount ?: 0) / 100,
                expectedPrice = (data.expectedPrice?.amount ?: 0) / 100,
                sellerOfferThreshold = (data.sellerOfferThresholdDiff ?: 0) / 100,
                inspectionId = params.inspectionId,
                currentPriceLabel = priceBinder.formatPriceWithLabel(data.currentBid?.localCurrencyAmount, data.currentBid?.localCurrency),
            ))
            1 -> showRejectDialog(data)
        }
    }

    /** The bid info and the buttons of the first branch that holds (renderState's order). */
    @Composable
    private fun AuctionEndedContent(state: BidState) {
        val translations = getTranslations()
        Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (state !is BidState.BidInfoState) {
                Button(Tk(tk = "pam_auctionEnded_goToList_button"), { activity?.onBackPressed() }, Modifier.fillMaxWidth())
                return@Column
            }
            Text("${translations.getLabel("pam_auctionEnded_currentBid_label")} ${priceBinder.formatPrice(state.currentBid?.amount)}")
            Text("${translations.getLabel("pam_auctionEnded_expectedPrice_label")} ${priceBinder.formatPrice(state.expectedPrice?.amount)}")
            state.auctionEndTime?.let { Text("${translations.getLabel("pam_auctionEnded_endTime_label")} $it") }
            if (state.isCarStatisticsAvailable) Text("${state.totalWatches} / ${state.totalBids}")
            when {
                state.isProposeCounterOfferAvailable -> {
                    Button(Tk(tk = "pam_auctionEnded_acceptBid_button"), { showAcceptBidDialog(state) }, Modifier.fillMaxWidth(),
                        isSecondary = loading)
                    Button(Tk(tk = "pam_moreActions_button"), ::showMoreActions, Modifier.fillMaxWidth(), enabled = !loading)
                }
                state.rerunActions.isNotEmpty() && state.reRunLeft > 0 -> Button(
                    Label(String.format(translations.getLabel("pam_rerunAuction_enabled_button"), state.reRunLeft.toString())),
                    {
                        // OnBidClickHandler: one re-run action is checked at once, several ask for the auction type first
                        if (state.rerunActions.size != 1) viewModel.job.value = AuctionEndedEffect.HiddenEffect else fetchRerun()
                    }, Modifier.fillMaxWidth(), isSecondary = loading)
                else -> Button(Tk(tk = "pam_rerunAuction_disabled_button"), {}, Modifier.fillMaxWidth(), enabled = false)
            }
        }
    }

    companion object {
        /**
         * The page's view model with its tracker, the seller's counter offer (AuctionModule's, still out) and the re-run
         * price that the re-run dialog publishes (InspectionModules' name, still out, for the price-accepted stream).
         */
        val koinModule = module {
            factory<ObservableUseCase<*, *>>(named("reRunPriceStateUseCase")) { get<ObservePriceAcceptedUseCase>() }
            viewModel(definition = AuctionEndedViewModelFactory)
            factory<InspectionTracker>(definition = RerunCountFactory)
            factory<ParamSuspendProducer<*, *>>(named("NAME_CREATE_COUNTER_OFFER_USE_CASE"), definition = ReceiptFactory)
        }
    }
}
