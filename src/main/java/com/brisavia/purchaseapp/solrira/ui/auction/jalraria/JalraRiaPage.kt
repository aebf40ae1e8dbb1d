package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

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
import app.di13.ListenerFactory
import app.di13.ReportUseCaseFactory
import app.domain.ObservableUseCase
import app.inspection.destinations.RerunDestination
import app.jalraria.ui.JalraRiaViewItem
import app.pelvarel.ExpiredItemLoader
import app.rerun2.ReRunResult
import app.ui.components.Button
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.compose.register
import app.util3.EvaluationParams
import auction3.AuctionPriceFormatter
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
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ui.label.Label
import ui.theme.ColorPalette

/**
 * The expired offer's page of the auction host (nav_auction's show_jalra_ria_fragment, where the auction target mapper
 * sends an expired offer). JalraRiaFragment, another rendering than the built view model (see README), stays out; this
 * page is written from its calls over JalraRiaViewModel: the expected price and the expired bid, and the re-run button,
 * which runs the VIN check (several re-run actions ask for the auction type first) and opens the re-run dialog, whose
 * confirmed price re-runs the auction; the auction is refreshed after each outcome.
 */
class JalraRiaPage : BaseFragment() {

    val params by lazy { EvaluationParams(requireArguments().getLong("userId"), requireArguments().getInt("inspectionId")) }

    val viewModel: JalraRiaViewModel by viewModel { parametersOf(params) }

    private val router: AuctionPriceFormatter by inject()

    private val navHost by lazy { activity?.findNavController(R.id.navHostAuctionFragment) }

    private var item by mutableStateOf<JalraRiaViewItem?>(null)
    private var loading by mutableStateOf(false)

    var stockNumber = ""
    var vinNumber = ""
    var rerunDialogConfirmed = false
    var analyticsData: CalviRelSummary? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) { item?.let { JalraRiaContent(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveState.observe(viewLifecycleOwner) { renderViewState(it as PelvaRelEvent) }
        collectInViewLifecycle(viewModel.navigation) { it?.let(::observeNavigation) }
        track("offer_expired_screen_view", hashMapOf())
    }

    override fun onStart() {
        super.onStart()
        // the re-run dialog's confirmed price goes in as the price-accepted stream would post it (the dialog's jobs that
        // would publish it to "reRunPriceStateUseCase" stay out)
        register(navHost, "KEY_RE_RUN_AUCTION_RESULT") { result ->
            (result as? ReRunResult)?.let {
                rerunDialogConfirmed = it.confirmClicked
                analyticsData = it.analyticsData
                viewModel.liveState.value = PelvaRelEvent.PRICE_CONFIRMED(it.confirmedPrice)
            }
        }
        // a closed dialog without a new price refreshes the auction (OnBooleanResultObserver)
        register(navHost, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED") { if (it != true) rerunAction() }
    }

    private fun renderViewState(viewState: PelvaRelEvent) {
        when (viewState) {
            PelvaRelEvent.Error -> viewModel.load()
            is PelvaRelEvent.SUCCESS -> item = viewState.data
            is PelvaRelEvent.STOCK_NUMBER -> stockNumber = viewState.stockNumber
            is PelvaRelEvent.VIN_DATA -> vinNumber = viewState.vinNumber
            is PelvaRelEvent.PRICE_CONFIRMED -> {
                loading = true
                viewModel.reRun(viewState.newPrice)
            }
            PelvaRelEvent.Done -> {
                track(if (rerunDialogConfirmed) "jalraRia_rerun_confirmDialog_confirmed" else "offer_expired_rerun_confirmed",
                    analyticsData?.toTrackingMap() ?: hashMapOf())
                rerunAction()
            }
            PelvaRelEvent.Failed -> {
                view?.let { makeSnackbar(it, getTranslations().getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown) }
                loading = false
            }
        }
    }

    private fun observeNavigation(navigation: JalraRiaEffect) {
        when (navigation) {
            is JalraRiaEffect.ShowRerunDialog -> navigation.auctionType?.let {
                navHost?.navigate(RerunDestination(params.inspectionId, params.userId, navigation.reRunLeft, navigation.oldPrice, it,
                    navigation.action, "jalraRia_rerun_confirmDialog_cancel"))
            }
            is JalraRiaEffect.ShowRerunError -> {
                loading = false
                when (navigation.status) {
                    CheckResult.BLOCK_NO_RERUN_LEFT -> showRerunBlocked("blocking_vin_noRerunLeft_text", navigation.relatedInspection)
                    CheckResult.BLOCK_RUNNING_AUCTION -> showRerunBlocked("blocking_vin_existingRunningAuction_text", navigation.relatedInspection)
                    else -> Unit
                }
            }
            // several re-run actions: the auction type is chosen first (AuctionTypeSelectedHandler)
            JalraRiaEffect.DismissEffect -> AuctionChooserFragment.Launcher.show(this, params) { type ->
                loading = true
                viewModel.viewModelScope.launch { viewModel.loadPelvaRel(type) }
            }
        }
        viewModel.viewModelScope.launch { viewModel.clearNavigation() }
    }

    /** BackClickHandler: with re-runs left, one action runs the VIN check at once, several ask for the type; else back. */
    private fun onReRunClick(data: JalraRiaViewItem) {
        if (data.reRunActions.isEmpty() || data.reRunLeft <= 0) {
            activity?.onBackPressed()
        } else if (data.reRunActions.size == 1) {
            viewModel.viewModelScope.launch { viewModel.loadPelvaRel() }
        } else {
            viewModel.mutableState.value = JalraRiaEffect.DismissEffect
        }
    }

    /** Refreshes the auction; the overview restarts on its result and routes the car anew. */
    fun rerunAction() {
        loading = false
        viewModel.refresh()
    }

    private fun track(event: String, data: HashMap<String, String>) = viewModel.analytics.let {
        it.tracker.track(event, data.apply { put("inspection_id", it.inspectionId) })
    }

    private fun showRerunBlocked(messageTranslationKey: String, carInfo: CarInfoData?) {
        val translations = getTranslations()
        AlertDialog.Builder(requireContext(), R.style.AppTheme_PurchaseAlertDialog)
            .setTitle(translations.getLabel("blocking_vin_canNotRerun_title"))
            .setMessage(translations.getLabel(messageTranslationKey))
            .setPositiveButton(translations.getLabel("common_user_action_gotIt"), null)
            .show()
        track("RerunEltaTorBlocked", hashMapOf("stock_number" to stockNumber, "label" to "exampleApp", "VIN" to vinNumber).apply {
            if (carInfo != null) {
                put("days_since_created", carInfo.daySinceCreated ?: "")
                put("originalStockNumber", carInfo.stockNumber ?: "")
            }
        })
    }

    /** The expected price and expired bid rows (ExpectedPriceContent, ExpiredBidContent) and the re-run button. */
    @Composable
    private fun JalraRiaContent(data: JalraRiaViewItem) {
        Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            showPriceRow("pam_jalraRia_expectedPrice_label", router.formatPrice(data.expectedPrice?.amount),
                router.formatPriceWithLabel(data.expectedPrice?.localCurrencyAmount, data.expectedPrice?.localCurrency),
                labelColor = ColorPalette.expectedPriceColor, priceColor = ColorPalette.neutralColor,
                convertedPriceColor = ColorPalette.neutralColor)
            // the currency label is the expected price's, as in ExpiredBidContent
            showPriceRow("pam_jalraRia_expiredBid_label", router.formatPrice(data.expiredBid?.amount),
                router.formatPriceWithLabel(data.expiredBid?.localCurrencyAmount, data.expectedPrice?.localCurrency),
                labelColor = ColorPalette.expiredBidColor, priceColor = ColorPalette.neutralColor,
                convertedPriceColor = ColorPalette.neutralColor)
            Button(Label(data.ctaTitle), { onReRunClick(data) }, Modifier.fillMaxWidth(),
                enabled = data.reRunActions.isNotEmpty(), isSecondary = loading)
        }
    }

    companion object {
        /**
         * The page's view model with its translations and tracker, and the expired offer's loader and use case
         * ("JalraRiaUseCase") that the left-out app.di13.OfferModuleHolder registers by the factories of app/di13 that
         * build them (ReportUseCaseFactory, ListenerFactory).
         */
        val koinModule = module {
            single<ExpiredItemLoader> { ReportUseCaseFactory(this, it) as ExpiredItemLoader }
            single<ObservableUseCase<*, *>>(named("JalraRiaUseCase")) { ListenerFactory(this, it) as ObservableUseCase<*, *> }
            factory { TranslationsMapperFactory.instance(this, it) }
            factory { AnalyticsFactory.instance(this, it) }
            viewModel { ViewModelFactory.instance(this, it) }
        }
    }
}
