package com.brisavia.purchaseapp.solrira.ui.auction.telravik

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.base.BaseFragment
import app.inspection.destinations.RerunDestination
import app.rerun.ReRunParams
import app.rerun2.ReRunResult
import app.ui.components.Button
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.compose.register
import app.util3.EvaluationParams
import auction.CalveNex
import auction.state.BidData
import auction3.CheckResult
import calvirel.CalviRelSummary
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.showPriceRow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import telravik.InspectionContext
import telravik.PriceContext
import ui.label.Label
import ui.label.Tk
import ui.theme.ColorPalette

/**
 * The rejected offer's page of the auction host (nav_auction's show_telra_vik_fragment, where the auction target mapper
 * sends a rejected offer). TelraVikFragment, another rendering than the built view model (see README), stays out; this
 * page is written from its calls over TelraVikViewModel: the expected price and the (blurred) current bid, and the re-run
 * button, which runs the VIN check (several re-run actions ask for the auction type first) and opens the re-run dialog,
 * whose confirmed price re-runs the auction; the auction is refreshed after each outcome.
 */
class TelraVikPage : BaseFragment() {

    val navArgs by lazy { EvaluationParams(requireArguments().getLong("userId"), requireArguments().getInt("inspectionId")) }

    val viewModel: TelraVikViewModel by viewModel { parametersOf(navArgs) }

    private val presenter: PriceContext by inject()

    private val analyticsTracker: InspectionContext by inject { parametersOf(navArgs.inspectionId) }

    private val navController by lazy { activity?.findNavController(R.id.navHostAuctionFragment) }

    private var bidData by mutableStateOf<BidData?>(null)
    private var loading by mutableStateOf(false)

    private var vinNumber = ""
    private var stockNumber = ""
    var rerunConfirmed = false
    var analyticsData: CalviRelSummary? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { bidData?.let { TelraVikContent(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveState.observe(viewLifecycleOwner) { renderViewState(it as TelraVikEvent) }
        collectInViewLifecycle(viewModel.navigation) { it?.let(::observeNavigation) }
        track("offer_rejected_screen_view", hashMapOf())
        viewModel.loadConfig(CalveNex(navArgs.userId, navArgs.inspectionId, null))
    }

    override fun onStart() {
        super.onStart()
        // the re-run dialog's confirmed price goes in as the price-accepted stream would post it (the dialog's jobs that
        // would publish it to "reRunPriceStateUseCase" stay out)
        register(navController, "KEY_RE_RUN_AUCTION_RESULT") { result ->
            (result as? ReRunResult)?.let {
                rerunConfirmed = it.confirmClicked
                analyticsData = it.analyticsData
                viewModel.liveState.value = TelraVikEvent.PriceConfirmedEvent(it.confirmedPrice)
            }
        }
        // a closed dialog without a new price refreshes the auction (RetryOnFalseObserver)
        register(navController, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED") { if (it != true) rerunAuction() }
    }

    private fun renderViewState(viewState: TelraVikEvent) {
        when (viewState) {
            is TelraVikEvent.PriceConfirmedEvent -> {
                loading = true
                viewModel.reRunAuction(ReRunParams(navArgs.userId, navArgs.inspectionId, viewState.newPrice))
            }
            TelraVikEvent.CancelledEvent -> Unit
            is TelraVikEvent.BidSuccessEvent -> bidData = viewState.bidData
            TelraVikEvent.FailureEvent -> {
                view?.let { makeSnackbar(it, getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown) }
                loading = false
            }
            is TelraVikEvent.StockNumberEvent -> stockNumber = viewState.stockNumber
            is TelraVikEvent.VinDataEvent -> vinNumber = viewState.vinNumber
            TelraVikEvent.SuccessEvent -> {
                track(if (rerunConfirmed) "telraVik_rerun_confirmDialog_confirmed" else "offer_rejected_rerun_confirmed",
                    analyticsData?.toTrackingMap() ?: hashMapOf())
                rerunAuction()
            }
        }
    }

    private fun observeNavigation(navigation: RerunEvent) {
        when (navigation) {
            is RerunEvent.ShowRerunDialog -> navigation.data.auctionType?.let {
                navController?.navigate(RerunDestination(navArgs.inspectionId, navArgs.userId, navigation.data.reRunLeft,
                    navigation.data.expectedPrice?.amount ?: 0, it, navigation.action, "telraVik_rerun_confirmDialog_cancel"))
            }
            is RerunEvent.ShowRerunError -> {
                loading = false
                when (navigation.status) {
                    CheckResult.BLOCK_RUNNING_AUCTION -> showRerunBlocked("blocking_vin_existingRunningAuction_text", navigation.relatedInspection)
                    CheckResult.BLOCK_NO_RERUN_LEFT -> showRerunBlocked("blocking_vin_noRerunLeft_text", navigation.relatedInspection)
                    else -> Unit
                }
            }
            RerunEvent.Idle -> Unit
        }
        viewModel.onNavigationCompleted()
    }

    /** SingleBidCheckHandler: with re-runs left, one action runs the VIN check at once, several ask for the type; else back. */
    private fun onReRunClick(data: BidData) {
        if (data.reRunActions.isEmpty() || data.reRunLeft <= 0) {
            activity?.onBackPressed()
        } else if (data.reRunActions.size == 1) {
            viewModel.viewModelScope.launch { viewModel.rerun() }
        } else {
            // AcceptBidDialog: the picked type gives the re-run action, then the check runs
            AuctionChooserFragment.Launcher.show(this, navArgs) { type ->
                loading = true
                viewModel.selectAuctionType(type)
                viewModel.viewModelScope.launch { viewModel.rerun() }
            }
        }
    }

    /** Refreshes the auction; the overview restarts on its result and routes the car anew. */
    fun rerunAuction() {
        loading = false
        viewModel.fetchExpectedPrice(CalveNex(navArgs.userId, navArgs.inspectionId, null))
    }

    private fun track(event: String, data: HashMap<String, String>) =
        analyticsTracker.baseTracker.track(event, data.apply { put("inspection_id", analyticsTracker.inspectionId) })

    private fun showRerunBlocked(body: String, data: CarInfoData?) {
        val translations = getTranslations()
        AlertDialog.Builder(requireContext(), R.style.AppTheme_PurchaseAlertDialog)
            .setTitle(translations.getLabel("blocking_vin_canNotRerun_title"))
            .setMessage(translations.getLabel(body))
            .setPositiveButton(translations.getLabel("common_user_action_gotIt"), null)
            .show()
        track("RerunEltaTorBlocked", hashMapOf("stock_number" to stockNumber, "label" to "exampleApp", "VIN" to vinNumber).apply {
            if (data != null) {
                put("days_since_created", data.daySinceCreated.orEmpty())
                put("originalStockNumber", data.stockNumber.orEmpty())
            }
        })
    }

    /** The expected price and the blurred current bid (ExpectedPriceComposable, CurrentBidComposable), and the re-run button. */
    @Composable
    private fun TelraVikContent(data: BidData) {
        val priceBinder = presenter.priceBinder
        Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            showPriceRow("pam_telraVik_expectedPrice_label", priceBinder.formatPrice(data.expectedPrice?.amount),
                priceBinder.formatPriceWithLabel(data.expectedPrice?.localCurrencyAmount, data.expectedPrice?.localCurrency),
                labelColor = ColorPalette.expectedPriceColor, priceColor = ColorPalette.valueColor,
                convertedPriceColor = ColorPalette.valueColor)
            showPriceRow("pam_telraVik_currentBid_label", priceBinder.formatPrice(data.currentBid?.amount),
                priceBinder.formatPriceWithLabel(data.currentBid?.localCurrencyAmount, data.currentBid?.localCurrency),
                isBlurNeeded = true, labelColor = ColorPalette.currentBidColor, priceColor = ColorPalette.valueColor,
                convertedPriceColor = ColorPalette.valueColor)
            // the re-run label of the expired offer's page (PelvaRelMapper), with the re-runs left
            if (data.reRunActions.isNotEmpty() && data.reRunLeft > 0) {
                Button(Label(String.format(presenter.translationsWrapper.getLabel("pam_rerunAuction_enabled_button"), data.reRunLeft.toString())),
                    { onReRunClick(data) }, Modifier.fillMaxWidth(), isSecondary = loading)
            } else {
                Button(Tk(tk = "pam_rerunAuction_disabled_button"), { onReRunClick(data) }, Modifier.fillMaxWidth(),
                    enabled = data.reRunActions.isNotEmpty())
            }
        }
    }

    companion object {
        /** The page's view model, its tracker (the inspection id as parameter) and price rows' formatter and translations. */
        val koinModule = module {
            viewModel(definition = TelraVikViewModelFactory)
            factory(definition = InspectionIdFactory)
            factory(definition = TelraVikInteractorFactory)
        }
    }
}
