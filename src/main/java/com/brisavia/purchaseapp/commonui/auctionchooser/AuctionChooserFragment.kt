/*
 * Shows a bottom-sheet dialog for choosing an auction type for an inspection and returns the
 * choice through the Fragment Result API. Launcher.show registers the result listener on the
 * calling fragment, then shows the dialog with the inspection id as a string argument. The dialog
 * renders AuctionChooserScreen in Compose; a Close navigation effect publishes the chosen auction
 * under RESULT_KEY and dismisses the sheet.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import app.auction.choice.AuctionChooserFragmentArgs
import app.base.ExpandSheetOnShowListener
import app.auction.choice.TableRowFactory
import app.base.BaseSheetDialogFragment
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.util3.EvaluationParams
import app.analytics4.EvaluationTracker

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import kotlinx.coroutines.flow.filterNotNull

import ui.theme.ThemeValues

import lanvilia.TranslationsWrapper

class AuctionChooserFragment : BaseSheetDialogFragment() {

    /**
     * The inspection id comes from the arguments Launcher wrote and is handed to Koin as the view
     * model's definition parameter; requireArguments throws if the fragment has no arguments.
     */
    private val viewModel by viewModel<AuctionChooserViewModel> {
        parametersOf(AuctionChooserFragmentArgs.fromBundle(requireArguments()).inspectionId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState)
            .apply { setOnShowListener(ExpandSheetOnShowListener()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(get<TranslationsWrapper>()) {
        Surface(
            shape = RoundedCornerShape(
                topStart = ThemeValues.sheetCornerRadius,
                topEnd = ThemeValues.sheetCornerRadius
            )
        ) {
            AuctionChooserScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nulls from the navigation flow are dropped, so observeNavigation only receives actual
        // effects.
        collectInViewLifecycle(viewModel.navigationFlow().filterNotNull(), ::observeNavigation)
    }

    private fun observeNavigation(effect: AuctionChooserEffect) {
        when (effect) {
            is AuctionChooserEffect.Close -> {
                setFragmentResult(
                    RESULT_KEY,
                    bundleOf(RESULT_AUCTION_TYPE_KEY to effect.chosenAuction)
                )
                dismiss()
            }
        }
        // Runs after every handled effect, once the result is set and the dismiss is requested.
        viewModel.dispatchAction(AuctionChooserAction.Dismissed)
    }

    object Launcher {
        fun show(parentFragment: Fragment, evaParams: EvaluationParams, listener: (EvaAuctionType) -> Unit) {
            // The listener sits on the parent fragment's FragmentManager, the same one the dialog
            // is shown in, so the dialog's setFragmentResult under RESULT_KEY reaches it; a later
            // registration for the same key replaces this one.
            parentFragment.setFragmentResultListener(
                requestKey = RESULT_KEY,
                listener = { _, bundle ->
                    val auctionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(RESULT_AUCTION_TYPE_KEY, EvaAuctionType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        (bundle.getSerializable(RESULT_AUCTION_TYPE_KEY) as? EvaAuctionType)
                    }
                    auctionType?.let(listener)
                }
            )
            AuctionChooserFragment().also {
                it.arguments = bundleOf(KEY_INSPECTION_ID to evaParams.inspectionId.toString())
                it.show(parentFragment.parentFragmentManager, TAG)
            }
        }
    }

    companion object {
        private const val KEY_INSPECTION_ID = "inspectionId"

        private const val RESULT_KEY = "AuctionChooserResult"
        private const val RESULT_AUCTION_TYPE_KEY = "chosenAuctionType"

        private const val TAG = "AuctionChooserFragment"

        // Koin definitions for the auction chooser screen
        val auctionChooserModule = module {
            factory { TableRowFactory }
            // The inspection id is a definition parameter, so each request builds a tracker for
            // that inspection.
            factory { (inspectionId: String) -> EvaluationTracker(get(), inspectionId) }
            // get { it } forwards the view model's own parameters, the inspection id, when
            // resolving the third constructor dependency; the others resolve without parameters.
            viewModel { AuctionChooserViewModel(get(), get(), get { it }, get()) }
        }
    }
}
