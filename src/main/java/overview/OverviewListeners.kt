package overview

import android.view.View
import overview.progress.RequestInAppReviewAction
import overview.progress.ResetOverviewAction
import overview.progress.ReviewFeedbackDialogAction

// The overview screen's listeners under the names it gives them.

/** An unfinished inspection's answers are loaded: its sections load (ResetOverviewAction). */
typealias AnswersLoadedListener = ResetOverviewAction

/** The review prompt's yes: the store's review flow. */
typealias ReviewPositiveListener = RequestInAppReviewAction

/** The review prompt's no: the question whether the user gives feedback. */
typealias ReviewNegativeListener = ReviewFeedbackDialogAction

/** The status text that stands in place of the sections of a car past its evaluation: it only informs. */
class CarStatusClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
