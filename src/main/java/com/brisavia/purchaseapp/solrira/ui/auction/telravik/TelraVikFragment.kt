/*
 * Shows the screen for a rejected offer and lets the user re-run the auction. When the view is
 * created, it logs a screen view and asks the view model to load the config for the run and
 * inspection. The view model then sends view states to renderViewState and navigation events to
 * observeNavigation. A SuccessEvent leads to fetchExpectedPrice, and a PriceConfirmedEvent leads
 * to reRunAuction. Dialog results come back through navigation-result observers that are
 * registered in onStart.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import telravik.AuctionStatusSubscriber
import telravik.AuctionTypeSelectedHandler
import telravik.InspectionContext
import telravik.PriceContext
import telravik.RetryOnFalseObserver
import telravik.TranslationsHolder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.solrira.databinding.FragmentTelraVikBinding
import calvirel.CalviRelSummary
import app.ui.compose.observeEvents
import app.ui.compose.observeNavigationResult
import app.di13.OfferModuleHolder2
import auction.CalveNex
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named
import app.domain.ObservableUseCase
import app.jalraria.domain.ObservePriceAcceptedUseCase
import telravik.ConfirmedPricePublisher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import auction3.CheckResult
import app.inspection.destinations.RerunDestination
import app.util3.EvaluationParams
import app.rerun.ReRunParams
import app.base.rerun.BaseMvpFragment
import dialog.DialogBuilder
import app.binding.viewBinding
import app.binding.getOrNull

class TelraVikFragment :
    BaseMvpFragment<TelraVikEvent, TelraVikViewModel>(R.layout.fragment_offer_rejected) {

    /**
     * Both fields start empty and are filled by VinDataEvent and StockNumberEvent. If a block
     * dialog appears before those events arrive, its tracking payload carries empty strings.
     */
    private var vinNumber = ""
    private var stockNumber = ""

    val binding = viewBinding(FragmentTelraVikBinding::bind)

    private val presenter by inject<PriceContext>()
    private val translator by inject<TranslationsHolder>()

    /**
     * This is read only in the SuccessEvent branch, and this class never assigns it. Reading it
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsData: CalviRelSummary

    /**
     * Resolved from the fragment arguments on first access, which may be the view model creation
     * below.
     */
    val navArgs: EvaluationParams by lazy { fragmentArgs().params }

    private val analyticsTracker: InspectionContext by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RerunAnalyticsProvider(this, ArgumentsProvider(this))
    )

    /**
     * Chooses which event name the SuccessEvent branch tracks. The default false tracks
     * "offer_rejected_rerun_confirmed".
     */
    var rerunConfirmed = false

    /**
     * Built on first access with navArgs as its parameters, so the arguments must be present by
     * then.
     */
    val viewModel: TelraVikViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, FragmentProvider(this)) { parametersOf(navArgs) }
    )

    /**
     * A lazy value caches a null result too, so if there is no activity on first access, every
     * later navigation call through the ?. chain is skipped.
     */
    private val navController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.navHostAuctionFragment) }
    }

    override fun provideViewModel(): TelraVikViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each navigation event is handled in observeNavigation, which then calls
        // onNavigationCompleted on the view model.
        observeEvents(provideViewModel().navigation, ::observeNavigation)

        analyticsTracker.baseTracker.track(
            "offer_rejected_screen_view",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )

        with(navArgs) {
            provideViewModel().loadConfig(CalveNex(runId, inspectionId, null))
        }
    }

    override fun renderViewState(viewState: TelraVikEvent) {
        when (viewState) {
            is TelraVikEvent.PriceConfirmedEvent -> {
                // The button stays loading until a FailureEvent or an ErrorState navigation stops
                // it.
                binding.getOrNull()?.actionButton?.startLoading()
                navArgs.let {
                    // Uses the price carried by the event, not a price held by this fragment.
                    provideViewModel().reRunAuction(
                        ReRunParams(it.runId, it.inspectionId, viewState.newPrice)
                    )
                }
            }

            TelraVikEvent.CancelledEvent -> {
                // do nothing
            }

            is TelraVikEvent.BidSuccessEvent -> {
                presenter.bind(this, viewState.bidData)
            }

            TelraVikEvent.FailureEvent -> {
                // Stopping the loading state lets the user press the button again after the error.
                translator.showConflictError(this)
                binding.getOrNull()?.actionButton?.stopLoading()
            }

            is TelraVikEvent.StockNumberEvent -> {
                // Stored only for the RerunEltaTorBlocked tracking payload.
                stockNumber = viewState.stockNumber
            }

            is TelraVikEvent.VinDataEvent -> {
                vinNumber = viewState.vinNumber
            }

            TelraVikEvent.SuccessEvent -> {
                // Both branches send analyticsData's map with inspection_id added and differ only
                // in the event name.
                if (rerunConfirmed) {
                    analyticsTracker.baseTracker.track(
                        "telraVik_rerun_confirmDialog_confirmed",
                        analyticsData.toTrackingMap().apply {
                            put("inspection_id", analyticsTracker.inspectionId)
                        }
                    )
                } else {
                    analyticsTracker.baseTracker.track(
                        "offer_rejected_rerun_confirmed",
                        analyticsData.toTrackingMap().apply {
                            put("inspection_id", analyticsTracker.inspectionId)
                        }
                    )
                }
                // Tracking runs first, then the expected price is fetched for the same run and
                // inspection.
                rerunAuction()
            }
        }
    }

    private fun observeNavigation(navigation: TelraVikNavigation) {
        when (navigation) {
            is TelraVikNavigation.Navigate -> {
                // The handler receives the auction type the user picks in the chooser.
                AuctionChooserFragment.show(
                    this@TelraVikFragment,
                    navArgs,
                    AuctionTypeSelectedHandler(this@TelraVikFragment)
                )
            }

            is TelraVikNavigation.BidCheck -> {
                // If auctionType is null, nothing is navigated. A null currentPrice is sent as 0,
                // so an auction with no price opens the destination with price 0.
                navigation.auction.auctionType?.let { auctionType ->
                    navController?.navigate(
                        RerunDestination(
                            navArgs.inspectionId, navArgs.runId,
                            navigation.auction.expiresIn, navigation.auction.currentPrice?.price ?: 0,
                            auctionType, navigation.action,
                            "telraVik_rerun_confirmDialog_cancel"
                        )
                    )
                }
            }

            is TelraVikNavigation.ErrorState -> {
                // Loading stops for every error, including the ones that show no dialog.
                binding.getOrNull()?.actionButton?.stopLoading()
                when (navigation.error) {
                    CheckResult.BLOCK_RUNNING_AUCTION -> {
                        showRerunBlocked(
                            body = "blocking_vin_existingRunningAuction_text",
                            data = navigation.csInfo
                        )
                    }

                    CheckResult.BLOCK_NO_RERUN_LEFT -> {
                        showRerunBlocked(
                            body = "blocking_vin_noRerunLeft_text",
                            data = navigation.csInfo
                        )
                    }

                    else -> {}
                }
            }
        }
        // Runs after every branch, including a BidCheck that navigated nowhere and an unhandled
        // error.
        provideViewModel().onNavigationCompleted()
    }

    fun rerunAuction() {
        // Leaves the third CalveNex value null, the same as the initial loadConfig call.
        provideViewModel().fetchExpectedPrice(with(navArgs) { CalveNex(runId, inspectionId, null) })
    }

    /**
     * Shows the dialog, then tracks the block. With null data the payload has four keys. Otherwise
     * two more are added, and null fields become empty strings through orEmpty.
     */
    private fun showRerunBlocked(body: String, data: CarInfoData?) {
        DialogBuilder(
            requireContext(),
            "blocking_vin_canNotRerun_title",
            body,
            "common_user_action_gotIt"
        ).create(true).show()
        analyticsTracker.baseTracker.track(
            "RerunEltaTorBlocked",
            hashMapOf(
                "inspection_id" to analyticsTracker.inspectionId,
                "stock_number" to stockNumber,
                "label" to "exampleApp",
                "VIN" to vinNumber
            ).apply {
                if (data != null) {
                    put("days_since_created", data.daySinceCreated.orEmpty())
                    put("originalStockNumber", data.stockNumber.orEmpty())
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // These observers are registered on every onStart. Two of them listen to the same result
        // key, so one result reaches both AuctionStatusSubscriber and ConfirmedPricePublisher.
        observeNavigationResult(navController, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED", RetryOnFalseObserver(this))
        observeNavigationResult(navController, "KEY_RE_RUN_AUCTION_RESULT", AuctionStatusSubscriber(this))
        observeNavigationResult(navController, "KEY_RE_RUN_AUCTION_RESULT", ConfirmedPricePublisher(get()))
    }

    companion object {
        /**
         * Each factory definition creates a new instance for every request.
         */
        val koinModule = module {
            loadKoinModules(OfferModuleHolder2.offerModule)
            factory { PriceContext(get(), get()) }
            // the price-accepted stream the view model observes, which the re-run dialog's confirmed price is published to
            factory<ObservableUseCase<*, *>>(named("reRunPriceStateUseCase")) { get<ObservePriceAcceptedUseCase>() }
            factory { TranslationsHolder(get()) }
            factory(definition = InspectionIdFactory)
            // The parameters are the navArgs passed by parametersOf in the view model property.
            viewModel { parameters ->
                TelraVikViewModelFactory(this, parameters)
            }
        }
    }
}
