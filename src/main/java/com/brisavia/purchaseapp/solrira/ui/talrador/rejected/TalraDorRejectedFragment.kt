/*
 * Shows the rejected-offer screen as a Compose view and routes the user's choices. Analytics go
 * through the view model's tracker on screen view and at each 24h-auction step, errors pop back,
 * and submit opens the 24h auction. The auction dialog's price returns through a fragment result
 * listener and goes to the view model as a submit action, and a failed action in the collected
 * state raises a snackbar. The nested definition installs a shared module and registers three
 * root-scope definitions.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.rejected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.compose.createComposeView
import app.di17.TalraDorRejectedModule
import app.fragment.setFragmentResultListener
import app.graphql.ParameterListFactory
import app.navigation.NavHostUtil
import app.ui.compose.FragmentExtensions
import app.ui.compose.makeSnackbar
import com.brisavia.inspectionapp.R
import di.android.Delays
import di.definition.BeanDefinition
import di.definition.Kind
import di.dsl.ModuleFactory
import di.factory.FactoryRegistrar
import di.registrar.DefinitionRegistrar
import org.koin.core.module.Module as DiScope
import org.koin.core.registry.ScopeRegistry
import talrador.rejected.TalraDorRejectedViewState
import talrador.rejected.RejectedFragmentScreen
import talrador.rejected.RejectedOfferListener
import talrador.rejected.RejectedOfferTracker
import talrador.rejected.RejectedOfferViewModel
import talrador.rejected.TrackedInspection
import modules.install
import directions.AuctionDirections

class TalraDorRejectedFragment : BaseFragment() {

    /**
     * It is looked up on first use with the session as parameter. Because the view model is
     * registered as a factory, this delegate keeps one instance per fragment.
     */
    val viewModel: RejectedOfferViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Delays.scopeOf(this).get({ ParameterListFactory.parametersOf(session) }, RejectedOfferViewModel::class, null) as RejectedOfferViewModel
    }

    /**
     * This is null when the fragment has no activity at first access, which turns every navigation
     * call below into a no-op. Once resolved, the result is cached, even when it is null.
     */
    private val navController by lazy {
        activity?.let {
            NavHostUtil.findNavController(it, R.id.navHostAuctionFragment)
        }
    }

    /**
     * Callbacks handed to the screen: an error pops back one destination, and a submit click opens
     * the 24h auction.
     */
    val viewModelFactory = object : RejectedOfferListener {
        override fun getErrorState(): () -> Unit = {
            navController?.popBackStack()
        }

        override fun getOnSubmitClick(): () -> Unit = {
            // The selection is tracked before the 24h auction's sheet opens; without an auction option it runs 24 hours
            viewModel.tracker.value.let { it.eventSender.send("instant_offer_reject_submit24h_selected", hashMapOf("inspection_id" to it.inspectionId)) }
            navController?.navigate(AuctionDirections.toAuction24Hours(session.inspectionId, session.userId, viewModel.lastRequest?.duration ?: 24))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(translations, RejectedFragmentScreen(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another screen view.
        val tracker = viewModel.tracker.value
        tracker.eventSender.send("instant_offer_rejected_screen_view", hashMapOf("inspection_id" to tracker.inspectionId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so a recreated view registers its collector and sends
        // the start action again.
        FragmentExtensions.collectInViewLifecycle(this, viewModel.stateFlow(), ::handleStateChangedResult)
        viewModel.dispatchAction(RejectedEvent.ScreenStartEvent)
        // The 24h auction dialog returns the price chosen by the user
        setFragmentResultListener("REQ_24_AUCTION_PARAMS") { _, bundle ->
            val extractedPriceFromDialog = bundle.getDouble("TWENTY_FOUR_AUCTION_PARAMS")
            val tracker = viewModel.tracker.value
            // The confirmation event is sent before the submit action, so it is logged whether or
            // not the submission later fails.
            tracker.eventSender.send("instant_offer_reject_submit24h_confirmed", hashMapOf("inspection_id" to tracker.inspectionId))
            viewModel.dispatchAction(RejectedEvent.SubmitTo24hAuction(extractedPriceFromDialog))
        }
    }

    /**
     * Only the failure flag is read, and the snackbar shows only while a view exists.
     */
    private fun handleStateChangedResult(state: TalraDorRejectedViewState) {
        if (state.isExecutedActionFailed) {
            view?.makeSnackbar(
                translations.getLabel("pam_auctionError_conflict_message"),
                R.color.light_pink,
                R.color.greyish_brown
            )
        }
    }

    // Registers the tracker as a singleton and the tracked inspection and view model as factories
    object RejectedModuleDefinition : (DiScope) -> Unit {
        /**
         * Only the tracker is a singleton, and it alone is passed to prepareForCreationAtStart
         * when the module's createdAtStart flag is set.
         */
        override fun invoke(module: DiScope) {
            install(TalraDorRejectedModule.module)

            val trackerFactory = DefinitionRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RejectedOfferTracker::class,
                    null,
                    RejectedRepositoryFactory.instance,
                    Kind.Singleton,
                    emptyList()
                ),
                module
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(trackerFactory)
            }

            FactoryRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    TrackedInspection::class,
                    null,
                    InspectionIdViewModelFactory.instance,
                    Kind.Factory,
                    emptyList()
                ),
                module,
                module,
                "module",
                "factory"
            )

            // Each lookup builds a new view model through TalraDorRejectedFactory.
            FactoryRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    RejectedOfferViewModel::class,
                    null,
                    talraDorRejectedFactory,
                    Kind.Factory,
                    emptyList()
                ),
                module,
                module,
                "module",
                "factory"
            )
        }
    }

    companion object {

        @JvmField
        val module = ModuleFactory.create(RejectedModuleDefinition)
    }
}
