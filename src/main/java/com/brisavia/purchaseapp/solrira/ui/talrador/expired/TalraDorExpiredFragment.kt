/*
 * Hosts the expired-offer screen as a Compose view and wires it to a lazily built
 * PelvaRelViewModel, which Koin resolves with the fragment's session as its parameter. Screen
 * callbacks come from eventListener, whose back and submit actions are created anew on each read.
 * State updates are collected for the view lifecycle to show a snackbar when an action fails. A
 * fragment result from the 24-hour auction flow is tracked as a confirmation and dispatched as
 * SubmitTo24Auction.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import elmenia.PelvaRelScaffoldLambda
import elmenia.PelvaRelViewModel
import elmenia.TalraDorExpiredScreens
import kotlin.LazyThreadSafetyMode
import org.koin.dsl.module
import ui.collectInViewLifecycle
import ui.createComposeView
import ui.makeSnackbar

class TalraDorExpiredFragment : BaseFragment() {

    companion object {
        /**
         * Must be loaded into Koin before viewModel is first read, since the view model and its
         * tracking context are defined there.
         */
        val koinModule = module(moduleDeclaration = ExpiredModuleDefinition)
    }

    /**
     * Resolved on first access under a lock, so the session has to be available by then.
     */
    val viewModel: PelvaRelViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ExpiredPresenterProvider(this, ExpiredParametersProvider(this)))

    /**
     * Looked up once through the activity; if first read while detached, it caches null for the
     * rest of the fragment's life.
     */
    val navController: NavController? by lazy {
        activity?.findNavController(R.id.navHostAuctionFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(translations) {
            PelvaRelScaffoldLambda(this@TalraDorExpiredFragment)()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.inspectionTrackingContext.baseTracker.track(
            eventName = "instant_offer_expired_screen_viewed",
            eventMap = hashMapOf("inspection_id" to viewModel.inspectionTrackingContext.inspectionId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.stateFlow, ::handleStateChangeResult)
        // The result keyed REQ_24_AUCTION_PARAMS carries the price; getDouble yields 0.0 when the
        // price key is absent, and that 0.0 is still tracked and dispatched.
        setFragmentResultListener("REQ_24_AUCTION_PARAMS") { _, bundle ->
            bundle.getDouble("TWENTY_FOUR_AUCTION_PARAMS").let {
                viewModel.inspectionTrackingContext.baseTracker.track(
                    eventName = "instant_offer_exp_submit24h_confirmed",
                    hashMapOf("inspection_id" to viewModel.inspectionTrackingContext.inspectionId)
                )
                viewModel.dispatchAction(ExpiredViewEvent.SubmitTo24Auction(it))
            }
        }
    }

    private fun handleStateChangeResult(state: TalraDorExpiredViewState) {
        // The snackbar is shown only while a view exists, so a failure that arrives without one is
        // dropped.
        if (state.isExecutedActionFailed) view?.let { view ->
            view.makeSnackbar(
                translations.getLabel("pam_auctionError_conflict_message"),
                R.color.light_pink,
                R.color.greyish_brown
            )
        }
    }

    /**
     * Each getter builds a new action object on every access instead of caching one.
     */
    internal val eventListener = object : TalraDorExpiredScreens {
        override val header get() = ExpiredBackAction(this@TalraDorExpiredFragment)
        override val footer get() = ExpiredSubmitAction(this@TalraDorExpiredFragment)
    }
}
