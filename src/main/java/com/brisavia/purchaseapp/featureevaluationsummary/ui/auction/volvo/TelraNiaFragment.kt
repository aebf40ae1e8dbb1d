/*
 * Shows the auction bottom-sheet dialog, whose Compose content is TelraNiaUi, with its
 * dependencies injected through Koin. Once the view exists, it collects the view model's
 * navigation flow within the view lifecycle. On ToSummary it hands the success data back to the
 * parent as a fragment result under REQ_VOLVO_AUCTION_PARAMS, dispatches Reset and closes.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BaseSheetDialogFragment
import compose.collectInViewLifecycle
import compose.createComposeView
import app.pricing3.PriceFormatter
import org.koin.android.ext.android.inject
import org.koin.dsl.module
import lanvilia.TranslationsWrapper

internal class TelraNiaFragment : BaseSheetDialogFragment() {

    val viewModel by inject<TelraNiaViewModel>()
    private val translations by inject<TranslationsWrapper>()
    private val tracker by inject<PriceFormatter>()

    companion object {
        // Koin module built from TelraNiaModuleDefinition; inject resolves lazily, so this module
        // must be loaded before viewModel is first read.
        val VOLVO_MODULE = module(moduleDeclaration = TelraNiaModuleDefinition)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(
            translations = translations,
            content = {
                TelraNiaUi(tracker)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInViewLifecycle(viewModel.navigationFlow(), ::observeNavigation)
    }

    private fun observeNavigation(nav: TelraNiaNav) {
        if (nav is TelraNiaNav.ToSummary) {
            // The parent must read the bundle with the same "VOLVO_AUCTION_PARAMS" key under the
            // REQ_VOLVO_AUCTION_PARAMS request.
            setFragmentResult(REQ_VOLVO_AUCTION_PARAMS, bundleOf("VOLVO_AUCTION_PARAMS" to nav.data))
            // Reset makes ActionCollector call clearNavigation, clearing this event once its
            // result has been sent.
            viewModel.dispatchAction(AuctionAction.Reset)
            finish()
        }
    }
}
