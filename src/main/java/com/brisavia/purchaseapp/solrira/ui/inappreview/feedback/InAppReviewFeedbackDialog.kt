/*
 * Shows a bottom sheet where the user writes review feedback and sends it. Koin supplies the view
 * model (built by the factory in MODULE), translated labels and an InspectionContext keyed by the
 * session's inspection id. onViewCreated wires the buttons and text watcher and logs a display
 * event. render then reacts to view states: it closes the sheet while submitting, or shows an
 * error once back to idle.
 */
package com.brisavia.purchaseapp.solrira.ui.inappreview.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import app.base.BaseViewModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.FragmentFeedbackBinding
import extensions.onClick
import app.carinfo.feedback.FeedbackCloseListener
import app.carinfo.feedback.FeedbackSheetShowListener
import app.carinfo.feedback.FeedbackTextWatcher
import app.carinfo.feedback.FeedbackViewModel
import app.carinfo.feedback.FeedbackViewState
import app.carinfo.feedback.SubmitFeedbackListener
import inappreview.InspectionContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import viewbinding.viewBinding

class InAppReviewFeedbackDialog : BaseBottomSheetFragment<FeedbackViewModel, FeedbackViewState>(R.layout.fragment_feedback) {

    companion object {
        private const val MAX_FEEDBACK_LENGTH = 500

        val MODULE = module {
            factory<FeedbackViewModel>(definition = InAppReviewFeedbackViewModelFactory)
        }
    }

    val binding by viewBinding(FragmentFeedbackBinding::bind)
    /**
     * Session parameters are read once, on first access, and cached for the dialog's lifetime.
     */
    private val feedbackConfig by lazy { feedbackStore.getSessionParams() }
    private val translations by inject<TranslationsWrapper>()
    /**
     * Koin passes the inspection id when this is first used in onViewCreated, which forces
     * feedbackConfig to load at that point.
     */
    val analytics by inject<InspectionContext> {
        parametersOf(feedbackConfig.inspectionId)
    }
    val viewModel by viewModel<FeedbackViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Set before the dialog is returned, so the listener is in place when the sheet first
            // appears; it receives this fragment.
            setOnShowListener(FeedbackSheetShowListener(this@InAppReviewFeedbackDialog))
        }
    }

    override val model: FeedbackViewModel
        get() = viewModel

    override fun render(viewState: FeedbackViewState) {
        // Submitting dismisses the sheet at once instead of waiting for a result; the dismissed
        // state changes nothing here.
        when (viewState) {
            is FeedbackViewState.DismissedState -> {}
            is FeedbackViewState.SubmittingState -> dismiss()
            is FeedbackViewState.IdleState -> {
                // Sending failed: stop the loading button and show a generic error
                binding?.run {
                    buttonSendFeedback.stopLoading()
                    showSnackbar(
                        snackBarContainer,
                        translations.getLabel("common_error_message")
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            buttonCancel.onClick(FeedbackCloseListener(this@InAppReviewFeedbackDialog))
            buttonSendFeedback.onClick(SubmitFeedbackListener(this@InAppReviewFeedbackDialog))
            // The send button starts enabled only if the field already holds text, and is disabled
            // when it is empty.
            buttonSendFeedback.setEnabled(tvFeedbackText.getText().isNotEmpty())
        }

        binding?.run {
            tvFeedbackText.setLiveCounter(MAX_FEEDBACK_LENGTH)
            // The watcher receives the whole binding, not just the text field.
            tvFeedbackText.setListener(FeedbackTextWatcher(this))
        }

        // The event carries the inspection id taken from the injected context.
        analytics.tracker.track("app_review_feedback_screen_displayed", hashMapOf("inspection_id" to analytics.inspectionId))
    }
}
