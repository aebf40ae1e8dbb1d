/*
 * Shows the offer-set screen in Compose and drives its view model with lifecycle, initialization
 * and offer actions. Choosing an offer tracks an analytics event and opens the shared
 * OfferSetDialog with a listener that dispatches the matching action. State is collected with the
 * view lifecycle so a snackbar can appear when an action failed. A dialog still showing after
 * recreation has its listener rebound to this fragment's view model.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.makeSnackbar
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomTextView
import prinovex.TalraDorSetDependencies
import prinovex.TalraDorSetScreenContent
import prinovex.TalraDorSetViewModel
import prinovex.TalraDorSetViewState
import offerdialog.OfferSetDialog
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import prinovex.getTrackingParams
import prinovex.tracker

class TalraDorSetFragment : BaseFragment() {

    /**
     * OfferSetDialog is registered with Kind.Singleton, so this returns the same controller after
     * recreation, which onViewCreated relies on.
     */
    val dialogControllerLazy: Lazy<OfferSetDialog> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<OfferSetDialog>()
    }

    /**
     * Created on first access with the session as injection parameter 0, which
     * OfferSetViewModelFactory reads as EvaluationParams.
     */
    val viewModel: TalraDorSetViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TalraDorSetViewModel> { parametersOf(session) }
    }

    /**
     * Callbacks handed to OfferSetScreen: one performs a back press and the other handles offer
     * choices.
     */
    val actionFactory: TalraDorSetDependencies = object : TalraDorSetDependencies {

        override fun getViewModelFactory(): () -> Unit = {
            activity?.onBackPressed()
        }

        // Any target other than AcceptOffer is handled as a rejection, and offerAmount, which may
        // be null, is passed to the dialog unchanged.
        override fun getRouter(): (Int?, OfferSetAction) -> Unit = { offerAmount, target ->
            if (target is OfferSetAction.AcceptOffer) {
                val trackingParams = viewModel.getTrackingParams()
                trackingParams.tracker.track(
                    event = "instant_offer_accept_selected",
                    properties = hashMapOf("inspection_id" to trackingParams.inspectionId)
                )
                // Dispatch is deferred to the dialog, because this listener is handed to
                // showDialog rather than called here.
                val listener: () -> Unit = {
                    viewModel.dispatchAction(OfferSetAction.AcceptOffer)
                }
                dialogControllerLazy.value.run {
                    showDialog(offerAmount, OfferSetAction.AcceptOffer, requireContext(), listener)
                }
            } else {
                val trackingParams = viewModel.getTrackingParams()
                trackingParams.tracker.track(
                    event = "instant_offer_reject_selected",
                    properties = hashMapOf("inspection_id" to trackingParams.inspectionId)
                )
                val listener: () -> Unit = {
                    viewModel.dispatchAction(OfferSetAction.RejectOffer)
                }
                dialogControllerLazy.value.run {
                    showDialog(offerAmount, OfferSetAction.RejectOffer, requireContext(), listener)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(
            translationsWrapper,
            content = { TalraDorSetScreenContent(this) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracks a display event on every resume, so returning to the screen counts again.
        viewModel.getTrackingParams().run {
            tracker.track("instant_offer_set_screen_displayed", hashMapOf("inspection_id" to inspectionId))
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with ScreenStopped in onStop, so the view model sees each start and stop of the
        // fragment.
        viewModel.dispatchAction(OfferSetAction.ScreenStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchAction(OfferSetAction.ScreenStopped)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before InitializeOfferSet is dispatched lets the state that action produces
        // reach handleStateChangedResult.
        collectInViewLifecycle(viewModel.stateFlow()) {
            handleStateChangedResult(it)
        }
        viewModel.dispatchAction(OfferSetAction.InitializeOfferSet)

        // A dialog that survived recreation needs its callback bound to this instance again
        if (dialogControllerLazy.value.dialog?.isShowing == true) {
            dialogControllerLazy.value.let { controller ->
                val acceptOffer: () -> Unit = {
                    viewModel.dispatchAction(OfferSetAction.AcceptOffer)
                }
                val rejectOffer: () -> Unit = {
                    viewModel.dispatchAction(OfferSetAction.RejectOffer)
                }
                // The header text shows which choice opened the dialog: the accept-price title
                // means accept, and anything else, including a missing header, means reject.
                if (controller.dialog?.findViewById<CustomTextView>(R.id.textViewHeader)?.text ==
                    controller.translationsWrapper.getLabel("talraDor_offerSet_acceptPrice_title")) {
                    controller.listener = acceptOffer
                } else controller.listener = rejectOffer
            }
        }
    }

    private fun handleStateChangedResult(viewState: TalraDorSetViewState) {
        // Shows a snackbar for each emitted state with isExecutedActionFailed set, and nothing if
        // the view is already gone.
        if (viewState.isExecutedActionFailed) {
            view?.let {
                makeSnackbar(
                    coordinateView = it,
                    message = translationsWrapper.getLabel("pam_auctionError_conflict_message"),
                    textColor = R.color.light_pink,
                    actionTextColor = R.color.greyish_brown
                )
            }
        }
    }

    companion object {

        /**
         * This module must be loaded for get() of the view model and dialog to resolve.
         */
        val dependencyModule = module(moduleDeclaration = OfferSetModule)
    }
}
