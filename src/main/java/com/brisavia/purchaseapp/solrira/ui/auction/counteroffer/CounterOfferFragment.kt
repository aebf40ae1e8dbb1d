/*
 * Hosts the counter-offer auction screen as a Compose view and turns lifecycle events, navigation
 * results and view-model effects into AuctionRunningAction values for CounterOfferViewModel. The
 * view model and params both come from the navigation arguments. States and effects are collected
 * for the view's lifetime. An error state shows a snackbar and cancels the auction, and every
 * effect is followed by AcceptBidAction.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.counteroffer.CounterOfferFragmentArgs
import app.counteroffer.CounterOfferViewState
import app.counteroffer.ScaffoldContentLambda
import app.di.inspectionParametersOf
import app.inspection.destinations.RerunDestination
import app.rerun.ReRunParams
import app.rerun2.ReRunResult
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.ui.compose.register
import app.util2.isTrue
import auction.CalveNex
import auction3.AuctionPriceFormatter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import modules.featureModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class CounterOfferFragment : BaseFragment() {

    /**
     * The view model receives the inspection id from the navigation arguments as its injection
     * parameter.
     */
    internal val viewModel: CounterOfferViewModel by viewModel {
        inspectionParametersOf(args.inspectionId)
    }

    internal val repository: AuctionPriceFormatter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val args by navArgs<CounterOfferFragmentArgs>()

    /**
     * Built once from the navigation arguments and reused by Start, CameraRequest and every
     * CarInfoLoadAction; its third value is always null.
     */
    internal val params by lazy {
        CalveNex(args.inspectionId, args.userId, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView(translations) {
        ScaffoldContentLambda(this).invoke()
    }

    /**
     * Resolved on first use from the activity's navHostAuctionFragment; it is null when no
     * activity is attached, and navigate calls on it are then skipped.
     */
    private val navHost by lazy {
        activity?.findNavController(R.id.navHostAuctionFragment)
    }

    override fun onStart() {
        super.onStart()
        // Result listeners are registered on every start. A re-run result triggers RerunAction
        // only when it is a ReRunResult, but car info is reloaded either way.
        register(navHost, "KEY_RE_RUN_AUCTION_RESULT") { runId ->
            // The re-run dialog's confirmed price re-runs the auction (ReRunResultLambda's work, in the action the view model handles)
            (runId as? ReRunResult)?.let { viewModel.dispatchAction(AuctionRunningAction.RerunAction(ReRunParams(params.userId, params.inspectionId, it.confirmedPrice))) }
            viewModel.dispatchAction(AuctionRunningAction.CarInfoLoadAction(params))
        }
        // When the re-run dialog reports it closed, the bid is accepted first and car info is
        // reloaded after.
        register(navHost, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED") {
            viewModel.dispatchAction(AuctionRunningAction.AcceptBidAction)
            viewModel.dispatchAction(AuctionRunningAction.CarInfoLoadAction(params))
        }
        // Sent on every onStart and paired with Stop in onStop.
        viewModel.dispatchAction(AuctionRunningAction.Start(params))
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchAction(AuctionRunningAction.Stop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.states, ::observeState)
        collectInViewLifecycle(viewModel.effects, ::observeNavigation)
        // Sent on each view creation, after both collectors are set up.
        viewModel.dispatchAction(AuctionRunningAction.CameraRequest(params))
    }

    private fun observeState(state: CounterOfferViewState?) {
        // Only a state that reports an error shows the conflict message
        state?.takeIf { it.showingError.isTrue() }?.let {
            // The snackbar needs an attached view, but the cancel below is sent even when there is
            // none.
            view?.let { currentView ->
                makeSnackbar(currentView, translations.getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
            }
            viewModel.dispatchAction(AuctionRunningAction.CancelAuctionAction)
        }
    }

    private fun observeNavigation(nav: CounterOfferNav) {
        when (nav) {
            CounterOfferNav.Back -> {
                activity?.onBackPressed()
            }
            is CounterOfferNav.ReRun -> {
                // A ReRun effect without an auction type navigates nowhere; the ids come from
                // session rather than from args.
                if (nav.auctionType != null) {
                    navHost?.navigate(
                        RerunDestination(
                            session.inspectionId,
                            session.userId,
                            nav.reRunsLeft,
                            nav.oldPrice,
                            nav.auctionType,
                            nav.action,
                            "calvirel_rerun_confirmDialog_cancelled"
                        )
                    )
                }
            }
            is CounterOfferNav.ChooseAuction -> {
                // The trailing lambda reloads car info with the same params.
                AuctionChooserFragment.Launcher.show(
                    resultListener = this,
                    session = session
                ) {
                    viewModel.dispatchAction(AuctionRunningAction.CarInfoLoadAction(params))
                }
            }
        }
        // Runs after every effect, including Back and a ReRun that did not navigate.
        viewModel.dispatchAction(AuctionRunningAction.AcceptBidAction)
    }

    companion object {
        /**
         * Loads featureModule when this module's definitions are evaluated, then declares the view
         * model through CounterOfferViewModelFactory.
         */
        val DI_MODULE = module {
            loadKoinModules(featureModule)
            viewModel(definition = CounterOfferViewModelFactory)
        }
    }
}
