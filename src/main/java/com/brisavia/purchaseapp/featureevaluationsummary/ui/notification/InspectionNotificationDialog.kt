/*
 * Shows a bottom sheet with a message built from parcelable NotificationArguments and one action
 * button that closes the host activity. Koin supplies the view model, a TranslationsHolder that
 * writes the message into the text view, and an InspectionSubmittedTracker keyed by the inspection
 * id in the fragment arguments. The tracker logs a page event on every start and a click event
 * before the activity finishes. The companion holds the argument keys and a Koin module of
 * definitions.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.notification

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base.sheet.BaseBottomSheetFragment
import app.base.sheet.BaseViewModel
import app.base.UiMarker
import app.ui.compose.click
import com.brisavia.inspectionapp.R
import dialog.bindings
import notification.BottomSheetShowListener
import notification.NotificationArguments
import notification.NotificationDefaultState
import notification.TranslationsHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import summary.InspectionSubmittedTracker
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.PriviVioFactory

class InspectionNotificationDialog : BaseBottomSheetFragment(R.layout.fragment_notificatiion) {

    private val viewModel: NotificationDefaultState by viewModel()

    override val model: BaseViewModel
        get() = viewModel

    private val binding by bindings(FragmentNotificationBinder)

    private val presenter by inject<TranslationsHolder>()

    /**
     * Koin's inject is lazy, so the tracker is first built in onStart, after the arguments are
     * attached.
     */
    private val tracker: InspectionSubmittedTracker by inject {
        // Bundle.getInt returns 0 when arguments exist but lack the key, so -1 is passed only when
        // the fragment has no arguments at all.
        parametersOf(arguments?.getInt(INSPECTION_ID) ?: -1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener(this@InspectionNotificationDialog)) }

    override fun render(viewState: UiMarker) {
        // This dialog has no state to render.
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so returning to the sheet logs the page again.
        tracker.logIncompletePage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args =
            arguments?.getParcelable<NotificationArguments>(EXTRA_ARGUMENTS)
        // Without arguments, the message view keeps its inflated content.
        args?.let {
            renderMessage(args)
        }
        // The click is logged first, then the whole host activity is finished, not just the sheet.
        binding?.actionButton?.click {
            tracker.logIncompleteClick()
            activity?.finish()
        }
    }

    private fun renderMessage(args: NotificationArguments) {
        presenter.bind(args, binding?.textViewMessage)
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "extra_arguments"
        /**
         * Unlike EXTRA_ARGUMENTS this key is public, and its value is read as an Int.
         */
        const val INSPECTION_ID = "inspection_id"

        // Dependency definitions used by this dialog.
        @JvmField
        val notificationModule = module {
            // As a single, one TranslationsHolder is shared by every injection, while the
            // factories below create a new instance on each request.
            single(definition = TranslationsSingleFactory)
            factory(definition = ViewModelFactory)
            // The tracker, built with the inspection id the dialog passes (an Int).
            factory(definition = PriviVioFactory)
        }
    }
}
