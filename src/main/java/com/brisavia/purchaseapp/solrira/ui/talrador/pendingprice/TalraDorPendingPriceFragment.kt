/*
 * Hosts the pending-price screen as a Compose view and ties its refresh to the fragment lifecycle.
 * onStart sends the start event and onStop sends the stop event to a view model fetched lazily
 * from Koin with the session as parameter. The nested definition registers that view model as a
 * root-scope factory, and the companion wraps the definition in a module.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.talrador.PendingPriceScaffold
import app.talrador.TalraDorPendingPriceViewModel as PendingPriceViewModel
import app.ui.compose.createComposeView
import di.registrar.DefinitionRegistrar
import di.registrar.rootQualifier
import modules.ModuleFactory
import org.koin.android.ext.android.get
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module as DiScope
import org.koin.core.parameter.parametersOf
import org.koin.core.registry.ScopeRegistry

class TalraDorPendingPriceFragment : BaseFragment() {

    /**
     * The definition is a factory, so each lookup builds a new view model, and the lazy delegate
     * keeps the first one for this fragment's life.
     */
    private val viewModel: PendingPriceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PendingPriceViewModel> { parametersOf(getSession()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(getTranslations()) { PendingPriceScaffold(this@TalraDorPendingPriceFragment) }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with the stop event in onStop, so each visible period sends exactly one
        // start.
        viewModel.dispatchAction(PendingPriceEvent.StartEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dispatchAction(PendingPriceEvent.StopEvent)
    }

    // Registers the view model as a factory in the root scope
    object PendingPriceModuleDefinition : (DiScope) -> Unit {
        override fun invoke(module: DiScope) {
            DefinitionRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootQualifier,
                    PendingPriceViewModel::class,
                    null,
                    PendingPriceViewModelFactory.instance,
                    Kind.Factory,
                    emptyList()
                ),
                module
            )
        }
    }

    companion object {

        @JvmField
        val talraDorPendingPriceModule = ModuleFactory.create(PendingPriceModuleDefinition)
    }
}
