/*
 * Shows the ended-auction screen as Compose content and forwards lifecycle events, fragment
 * results and navigation acknowledgements to an injected view model as actions. Fragment results
 * from the parameter screens become submit actions. The fragment collects the view model's
 * navigation flow and carries out each event. After every navigation it performs, it dispatches
 * OnNavigatedAction. The companion Koin module wires the view model with use cases looked up by
 * name, plus a shared placeholder.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import app.auctionended.AuctionEndedPlaceholder
import app.auctionended.AuctionEndedScaffoldContent
import app.auctionended.InspectionTrackingContext
import app.base.BaseFragment
import app.di.module.KoinModules
import app.di.params.createParameters
import app.inspection.destinations.CurrentTimeProvider
import app.inspection.destinations.TelraNiaDestination
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.lazyNavGraphViewModel
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import org.koin.android.ext.android.inject
import modules.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import telrania.TelraNiaValidateResult

class TelraNiaEndedFragment : BaseFragment() {

    /**
     * Lazy, so the nav-graph view model is resolved only when a navigation event first reads
     * value.
     */
    private val navHostLazy = lazyNavGraphViewModel(R.id.navHostAuctionFragment)
    /**
     * The parameters built from session reach the factory in koinModule, which destructures them
     * as EvaluationParams.
     */
    val viewModel: AuctionEndedViewModel by inject { createParameters(session) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(composeViewConfig) {
        // The Compose content is handed the fragment itself.
        AuctionEndedScaffoldContent(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the view model sees each return to the
        // screen.
        viewModel.dispatchAction(TelraNiaEndedAction.OnResumeAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each navigation event emitted by the view model is passed to observeNavigation.
        collectInViewLifecycle(viewModel.navigationFlow, ::observeNavigation)
        // A result whose payload is not a TelraNiaValidateResult.Success, or is missing, is
        // dropped without dispatching anything.
        setFragmentResultListener("REQ_VOLVO_AUCTION_PARAMS") { _, bundle ->
            (bundle.getSerializable("VOLVO_AUCTION_PARAMS") as? TelraNiaValidateResult.Success)
                ?.let {
                    // The validated minBid and expectedPrice are passed on unchanged as Ints.
                    viewModel.dispatchAction(
                        TelraNiaEndedAction.SubmitToTelraNia(it.minBid, it.expectedPrice)
                    )
                }
        }
        // Bundle.getDouble returns 0.0 when the key is missing, so a result without a price still
        // dispatches SubmitTo24Auction with 0.0.
        setFragmentResultListener("REQ_24_AUCTION_PARAMS") { _, bundle ->
            viewModel.dispatchAction(
                TelraNiaEndedAction.SubmitTo24Auction(
                    bundle.getDouble("TWENTY_FOUR_AUCTION_PARAMS")
                )
            )
        }
    }

    /**
     * A null event falls through to the empty else branch and does nothing; each of the three
     * handled events navigates first and then dispatches OnNavigatedAction.
     */
    private fun observeNavigation(navigation: TelraNiaEndedNav?) {
        when (navigation) {
            TelraNiaEndedNav.ExitNav -> {
                // When the fragment is detached, activity is null and the back press is skipped,
                // but OnNavigatedAction is still sent.
                activity?.onBackPressed()
                viewModel.dispatchAction(TelraNiaEndedAction.OnNavigatedAction)
            }

            TelraNiaEndedNav.SubmitTelraNiaNav -> {
                // Reads navHostLazy here, which triggers its resolution on first use.
                navHostLazy.value.navigate(TelraNiaDestination(session.inspectionId))
                viewModel.dispatchAction(TelraNiaEndedAction.OnNavigatedAction)
            }

            is TelraNiaEndedNav.ToSubmit24Auction -> {
                // The 24 auction destination receives the session's inspection id, the session
                // user as dealerId, and the event's duration as minutes.
                navHostLazy.value.navigate(
                    CurrentTimeProvider.create(
                        inspectionId = session.inspectionId,
                        dealerId = session.userId,
                        minutes = navigation.duration
                    )
                )
                viewModel.dispatchAction(TelraNiaEndedAction.OnNavigatedAction)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Loads the app module first, so the named use cases fetched below can resolve from it.
         */
        val koinModule = module {
            loadKoinModules(KoinModules.appModule)

            // One placeholder instance is shared by every view model this module creates.
            single {
                AuctionEndedPlaceholder()
            }

            // The Int parameter becomes the string inspectionId, so 42 is passed as "42".
            factory { (priceNumber: Int) ->
                InspectionTrackingContext(
                    tracker = get(),
                    inspectionId = priceNumber.toString()
                )
            }

            // Builds a new view model on each injection; any named qualifier that has no binding
            // makes the get call fail.
            factory { (params: EvaluationParams) ->
                AuctionEndedViewModel(
                    params = params,
                    auctionEndedUseCase = get(named("VOLVO_A_ENDED_USE_CASE")),
                    specificEndedUseCase = get(named("NAME_VAE_ACCEPT_SPECIFIC_BID_USE_CASE")),
                    topEndedUseCase = get(named("NAME_VAE_ACCEPT_TOP_BID_USE_CASE")),
                    submitShopAuctionUseCase = get(named("NAME_VOLVO_AUCTION_SUBMIT_USE_CASE")),
                    submitSummaryUseCase = get(named("SubmitSummaryUseCase")),
                    overviewRestartUseCase = get(named("OverviewRestartUseCase")),
                    getAuctionRefreshUseCase = get(named("NAME_AUCTION_REFRESH_AUCTION_USE_CASE")),
                    auctionEndedPlaceholder = get<AuctionEndedPlaceholder>()
                )
            }
        }
    }
}
