/*
 * Hosts the car-purchased Compose screen. The view model and analytics are injected from Koin with
 * session data as parameters, and the screen gets its three click actions through actionHandler.
 * Once the view exists, state changes drive error snackbars, and two result keys turn incoming
 * bundles into VolvoCarPurchasedEvent dispatches. Every error shown is followed by an
 * ErrorAcknowledged dispatch.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.dalritro.ui.CarPurchasedScreen
import com.brisavia.inspectionapp.R
import app.di.module.CarModule
import extensions.collectInViewLifecycle
import extensions.createComposeView
import extensions.makeSnackbar
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import p5.w0_2
import app.purchased.CarPurchasedSlots
import app.purchased.InspectionAnalytics
import telrania.TelraNiaValidateResult
import x0.w1_2

class VolvoCarPurchasedFragment : BaseFragment() {

    /**
     * Resolved on first access, and the session becomes the factory's initial state.
     */
    val viewModel: CarPurchasedViewModel by inject { parametersOf(getSession()) }

    /**
     * Computed once on first access. If the fragment has no activity then, it stays null and the
     * click actions skip navigation.
     */
    val navController by lazy {
        activity?.let { w0_2.b(it, R.id.navHostAuctionFragment) }
    }

    /**
     * getSession().inspectionId is the Int that the analytics factory destructures.
     */
    val analyticsTracker: InspectionAnalytics by inject { parametersOf(getSession().inspectionId) }

    /**
     * Each getter returns a new action bound to this fragment: the header goes back, the body
     * submits to the custom auction and the footer to the 24 auction.
     */
    val actionHandler = object : CarPurchasedSlots {
        override fun getHeaderContent(): () -> Unit = BackPressAction(this@VolvoCarPurchasedFragment)

        override fun getBodyContent(): () -> Unit = SubmitToCustomAuctionAction(this@VolvoCarPurchasedFragment)

        override fun getFooterContent(): () -> Unit = SubmitTo24AuctionAction(this@VolvoCarPurchasedFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        translations = getTranslations()
    ) {
        CarPurchasedScreen(viewModel, actionHandler)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen logs another view.
        analyticsTracker.tracker.sendEvent(
            "purchased_screen_viewed",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted state goes to handleStateChanges, which may dispatch ErrorAcknowledged back
        // into the same view model.
        collectInViewLifecycle(viewModel.stateFlow(), this::handleStateChanges)

        // A result whose payload is not a TelraNiaValidateResult.Success is dropped without
        // dispatching anything.
        w1_2.c(this, "REQ_VOLVO_AUCTION_PARAMS") { _, bundle: Bundle ->
            val parcelable = bundle.getSerializable("VOLVO_AUCTION_PARAMS") as? TelraNiaValidateResult.Success
            if (parcelable != null) {
                viewModel.dispatchAction(
                    VolvoCarPurchasedEvent.SubmitToTelraNia(
                        minBid = parcelable.minBid,
                        expectedPrice = parcelable.expectedPrice
                    )
                )
            }
        }

        // Every result is dispatched. If the bundle lacks TWENTY_FOUR_AUCTION_PARAMS, getDouble
        // yields 0.0 as the price.
        w1_2.c(this, "REQ_24_AUCTION_PARAMS") { requestKey, result: Bundle ->
            viewModel.dispatchAction(
                VolvoCarPurchasedEvent.SubmitTo24Auction(
                    price = result.getDouble("TWENTY_FOUR_AUCTION_PARAMS")
                )
            )
        }
    }

    // Shows a snackbar for each failed submission and acknowledges the error afterwards
    private fun handleStateChanges(state: VolvoCarPurchasedViewState) {
        // Compared with == false, so only false triggers it, not true or null. The channel name
        // fills the label's format slot.
        if (state.submitToTelraNiaButton.isSuccessful == false) {
            val message = getTranslations().getLabel("summary_customAuctionTracks_error_message")
                .format(state.channelName)
            view?.makeSnackbar(
                message = message,
                backgroundRes = R.color.light_pink,
                strokeColor = R.color.greyish_brown
            )
            viewModel.dispatchAction(VolvoCarPurchasedEvent.ErrorAcknowledged)
        }
        // Checked separately from the first case: if both submissions failed, two snackbars show
        // and ErrorAcknowledged is dispatched twice.
        if (state.submitTo24AuctionButton.isSuccessful == false) {
            view?.makeSnackbar(
                message = getTranslations().getLabel("summary_screen_auction_error_message"),
                backgroundRes = R.color.light_pink,
                strokeColor = R.color.greyish_brown
            )
            viewModel.dispatchAction(VolvoCarPurchasedEvent.ErrorAcknowledged)
        }
    }

    /**
     * Registers one shared UserTypeHolder plus fresh analytics and view model instances per
     * request, after calling qi0.a_2.a with CarModule.carModule.
     */
    private object CarPurchasedModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            qi0.a_2.a(CarModule.carModule)

            module.single(definition = CarPurchasedTrackerFactory)

            module.factory(definition = CarPurchasedAnalyticsFactory)

            module.factory(definition = CarPurchasedViewModelFactory)
        }
    }

    companion object {
        /**
         * Koin module built from the definition above, supplying the three definitions that this
         * fragment's injections rely on.
         */
        val carPurchasedModule = module(moduleDeclaration = CarPurchasedModuleDefinition)
    }
}
