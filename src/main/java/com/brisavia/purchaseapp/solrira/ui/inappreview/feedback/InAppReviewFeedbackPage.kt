package com.brisavia.purchaseapp.solrira.ui.inappreview.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.base.BaseBottomSheetFragment
import app.carinfo.feedback.FeedbackViewModel
import app.carinfo.feedback.FeedbackViewState
import app.navigation3.Outcome
import app.util3.StringCallback
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.FragmentFeedbackBinding
import com.brisavia.purchaseapp.solrira.ui.main.AdditionalInfoInteractor
import inappreview.InspectionContext
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The in-app review's feedback sheet (nav_evaluation_host's show_feedback_notification_fragment, which the overview's
 * feedback question opens), written from the left-out InAppReviewFeedbackDialog and its listeners in app/carinfo/feedback
 * (another rendering of BaseBottomSheetFragment and of the binding: see README). The text, up to 500 characters, goes to
 * the gateway through "InAppReviewSubmitFeedbackUseCase"; a sent text closes the sheet, a failed send shows the error.
 */
class InAppReviewFeedbackPage : BaseBottomSheetFragment<FeedbackViewModel, FeedbackViewState>(R.layout.fragment_feedback) {

    override val model: FeedbackViewModel by viewModel()
    private var binding: FragmentFeedbackBinding? = null
    private val translations by inject<TranslationsWrapper>()
    private val analytics by inject<InspectionContext> { parametersOf(lazyStore.value.getSessionParams().inspectionId) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                expandBottomSheet(this)
                // Pan instead of resize so the keyboard does not squeeze the expanded sheet.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFeedbackBinding.bind(view).also { binding = it }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonSendFeedback.setOnClickListener { submit(binding) }
        // Send is enabled only while the field holds text; restored text enables it at once.
        val enableSend = StringCallback { binding.buttonSendFeedback.isEnabled = binding.tvFeedbackText.text.isNotEmpty() }
        enableSend.accept(binding.tvFeedbackText.text)
        binding.tvFeedbackText.setLiveCounter(MAX_FEEDBACK_LENGTH)
        binding.tvFeedbackText.setListener(enableSend)
        track("app_review_feedback_screen_displayed")
    }

    private fun submit(binding: FragmentFeedbackBinding) {
        binding.buttonSendFeedback.startLoading()
        model.subscribeTo(model.useCase.executeObservable(binding.tvFeedbackText.text), { outcome ->
            model.liveState.value = when (outcome) {
                is Outcome.Idle -> FeedbackViewState.IdleState
                is Outcome.Loaded -> FeedbackViewState.SubmittingState
            }
        })
        track("app_review_feedback_submitted")
    }

    private fun track(event: String) = analytics.baseTracker.track(event, hashMapOf("inspection_id" to analytics.inspectionId))

    override fun render(state: FeedbackViewState) {
        when (state) {
            is FeedbackViewState.DismissedState -> {}
            is FeedbackViewState.SubmittingState -> dismiss()
            // Sending failed: the button stops loading and the sheet shows a generic error
            is FeedbackViewState.IdleState -> binding?.run {
                buttonSendFeedback.stopLoading()
                showSnackbar(this@InAppReviewFeedbackPage, snackBarContainer, translations.getLabel("common_error_message"))
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val MAX_FEEDBACK_LENGTH = 500

        val koinModule = module {
            factory<FeedbackViewModel>(definition = InAppReviewFeedbackViewModelFactory)
            factory<InspectionContext> { AdditionalInfoInteractor(this, it) as InspectionContext }
        }
    }
}
