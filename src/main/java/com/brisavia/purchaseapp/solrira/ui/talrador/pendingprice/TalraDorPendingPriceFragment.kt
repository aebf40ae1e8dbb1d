package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.compose.ComposableLambdas
import app.graphql.ParameterListFactory
import app.talrador.PendingPriceScaffold
import app.talrador.PendingPriceViewModel
import app.ui.compose.FragmentExtensions
import di.android.Delays
import di.definition.BeanDefinition
import di.definition.Kind
import di.dsl.ModuleFactory
import di.factory.FactoryRegistrar
import di.registry.DiScope
import app.di.scope.ScopeRegistry

/**
 * Screen shown while the price is pending; periodic refresh runs only between onStart and onStop.
 */
class TalraDorPendingPriceFragment : BaseFragment() {

    /**
     * The view model is resolved once from the DI scope with the session as parameter, so it must
     * not be read before the session is available.
     */
    private val viewModel: PendingPriceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Delays.scopeOf(this).get({ ParameterListFactory.parametersOf(session) }, PendingPriceViewModel::class, null) as PendingPriceViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentExtensions.createComposeView(this, translations, ComposableLambdas.composableLambda(192472793, PendingPriceScaffold(this), true))
    }

    override fun onStart() {
        super.onStart()
        // Starts the periodic refresh; it is paired with the StopEvent in onStop.
        viewModel.dispatchAction(PendingPriceEvent.StartEvent)
    }

    override fun onStop() {
        super.onStop()
        // Stops the refresh so no refresh runs while the screen is not visible.
        viewModel.dispatchAction(PendingPriceEvent.StopEvent)
    }

    // Registers the view model as a factory in the root scope
    object PendingPriceModuleDefinition : (DiScope) -> Unit {
        /**
         * Kind.Factory means each lookup builds a new view model through
         * PendingPriceViewModelFactory.
         */
        override fun invoke(module: DiScope) {
            FactoryRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PendingPriceViewModel::class,
                    null,
                    PendingPriceViewModelFactory.instance,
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
        val module = ModuleFactory.create(PendingPriceModuleDefinition)
    }
}
