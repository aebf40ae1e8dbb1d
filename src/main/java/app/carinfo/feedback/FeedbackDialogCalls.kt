package app.carinfo.feedback

import app.base.BaseViewModel
import com.brisavia.purchaseapp.solrira.databinding.FragmentFeedbackBinding
import com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog
import inappreview.InspectionContext
import io.reactivex.Observable

/*
 * The names that the feedback sheet's listeners call, under the members they stand for: the sheet's send button and
 * text field, its close, the view model's subscription and the tracker of the inspection.
 */

internal val FragmentFeedbackBinding.submitButton get() = buttonSendFeedback

internal val FragmentFeedbackBinding.feedbackField get() = tvFeedbackText

internal fun InAppReviewFeedbackDialog.close() = dismiss()

internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) = subscribeTo(source, onNext)

internal val InspectionContext.tracker get() = baseTracker
