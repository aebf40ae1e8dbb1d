/*
 * Shows the auction rerun sheet as a Compose screen backed by a Koin-built RerunDialogViewModel,
 * and reports how it ended through the auction navigation host. The view model's navigation flow
 * drives closing. A Close event stores any rerun result under KEY_RE_RUN_AUCTION_RESULT, records
 * in hasResult whether there was one, then dismisses. onDismiss then publishes hasResult under
 * KEY_RE_RUN_AUCTION_DIALOG_CLOSED, so the caller can tell a close that brought a result from one
 * that did not.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.navigation.Navigation
import app.base.BaseSheetDialogFragment
import app.base.ExpandSheetOnShowListener
import com.brisavia.inspectionapp.R
import rerun.dialog.RerunDialogEffect as RerunDialogNavigation
import extensions.collectInViewLifecycle
import extensions.createCurrencyComposeView
import extensions.setSavedStateResult
import formatting.CurrencyFormatter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import app.rerun2.ReRunResult
import solrira.rerundialog.RerunDialogScreen
import solrira.rerundialog.RerunDialogShowListener
import ui.theme.ThemeValues
import lanvilia.TranslationsWrapper

class RerunDialogFragment : BaseSheetDialogFragment() {

    companion object {
        /**
         * Koin module holding the definitions the viewModel delegate below resolves, built
         * directly from RerunModuleDefinition.
         */
        val rerunModule = module(moduleDeclaration = RerunModuleDefinition)
    }

    /**
     * Becomes true only when a Close event carries a non-null result, and any dismissal not
     * preceded by such an event leaves it false.
     */
    var hasResult = false
    /**
     * Passes inspectionId and then userId from the navigation arguments, and the tracker factories
     * read only the first; requireArguments throws if the fragment has no arguments.
     */
    private val viewModel: RerunDialogViewModel by viewModel {
        parametersOf(RerunDialogFragmentArgs.fromBundle(requireArguments()).inspectionId,
                RerunDialogFragmentArgs.fromBundle(requireArguments()).userId)
    }

    /**
     * Resolved once, on first use; if no activity is attached at that moment, the lazy caches
     * null.
     */
    private val navHostController by lazy {
        activity?.let {
            Navigation.findNavController(
                    it,
                    R.id.navHostAuctionFragment
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(RerunDialogShowListener(this@RerunDialogFragment))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return createCurrencyComposeView(
                translationsWrapper = get<TranslationsWrapper>(),
                formatter = get<CurrencyFormatter>()
        ) {
            Surface(
                    shape = RoundedCornerShape(
                            topStart = ThemeValues.cornerRadius,
                            topEnd = ThemeValues.cornerRadius
                    )
            ) {
                RerunDialogScreen(
                    viewModel
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null activity also skips publishing, because null is not equal to false.
        if (activity?.isDestroyed == false) {
            setSavedStateResult(
                navHostController = navHostController,
                key = "KEY_RE_RUN_AUCTION_DIALOG_CLOSED",
                result = hasResult
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.navigationFlow) {
            if (it is RerunDialogNavigation.Close) {
                val result = it.result
                // Set before dismiss() so the onDismiss it triggers reports the new value; for
                // example, Close(result = null) leaves hasResult false and writes no rerun result.
                hasResult = result != null
                result?.let { rerunResult ->
                    setSavedStateResult(navHostController, "KEY_RE_RUN_AUCTION_RESULT", ReRunResult(
                            reRunPrice = rerunResult.confirmedPrice,
                            analyticData = rerunResult.analyticsData,
                            isConfirmedClicked = rerunResult.confirmClicked
                    ))
                }
                dismiss()
            }
        }

        dialog?.setOnShowListener(ExpandSheetOnShowListener())
    }
}
