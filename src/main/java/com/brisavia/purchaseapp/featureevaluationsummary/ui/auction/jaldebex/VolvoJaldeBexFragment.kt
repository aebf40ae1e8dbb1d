/*
 * Bottom-sheet dialog fragment that renders the Compose screen from the view model's state and
 * forwards UI callbacks to the view model as actions. Purchase dispatches the dismiss action,
 * price edits dispatch the price event, and the close callback dismisses directly. Navigation
 * emissions are collected in the view lifecycle. A summary navigation posts the price as a
 * fragment result, clears navigation through the accept action, then dismisses. The companion Koin
 * module provides the view model as a factory.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BaseSheetDialogFragment
import app.jaldebex.compose.JaldeBexCallbacks
import app.jaldebex.compose.JaldeBexScreen
import app.jaldebex.compose.JaldeBexViewModel
import app.pricing3.PriceFormatter
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.dsl.module
import lanvilia.TranslationsWrapper

class VolvoJaldeBexFragment : BaseSheetDialogFragment() {

    private val viewModel: JaldeBexViewModel by inject()
    private val translations: TranslationsWrapper by inject()
    private val priceFormatter: PriceFormatter by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(translations) {
            // Recomposes whenever the state flow emits, so reduced error or price states redraw
            // the screen.
            val state by viewModel.stateFlow().collectAsState()
            JaldeBexScreen(state, callbacks)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered only after the view exists; each emission is routed to handleNavigation.
        collectInViewLifecycle(viewModel.navigationFlow(), ::handleNavigation)
    }

    private fun handleNavigation(navigation: VolvoJaldeBexNavigation) {
        when (navigation) {
            is VolvoJaldeBexNavigation.NavigateToSummary -> {
                // The listener must use this same request key; the price arrives as an Int under
                // the bundle key.
                setFragmentResult("REQ_VOLVO_BUY_VEHICLE_PARAMS", bundleOf("VOLVO_BUY_VEHICLE_PARAMS" to navigation.input))
                // Clears the pending navigation through collectEvents before the sheet closes.
                viewModel.dispatchAction(AuctionRunningAction.AcceptBidAction)
                dismiss()
            }
        }
    }

    private val callbacks = object : JaldeBexCallbacks {
        override fun getScreenContent(): () -> Unit {
            return {
                dismiss()
            }
        }

        override fun getOnPurchase(): () -> Unit {
            return {
                viewModel.dispatchAction(AuctionRunningAction.DismissAction)
            }
        }

        override fun getErrorContent(): (String) -> Unit {
            return {
                viewModel.dispatchAction(AuctionRunningAction.CheckEltaTorEvent(it))
            }
        }

    }

    companion object {
        val module: Module = module {
            // With factory, each injection creates a fresh view model instance.
            factory<JaldeBexViewModel> {
                JaldeBexViewModel()
            }
        }
    }
}
