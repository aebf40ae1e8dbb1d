package inappreview.basic

import io.reactivex.subjects.BehaviorSubject
import inappreview.InAppReviewBasicDialogDataState
import inappreview.InAppReviewRepository
import inappreview.ReviewSignal

class InAppReviewBasicDialogRepository : InAppReviewRepository {

    private val stateSubject = BehaviorSubject<InAppReviewBasicDialogDataState>()

    override val reviewActions: BehaviorSubject<InAppReviewBasicDialogDataState>
        get() = stateSubject

    /**
     * Every signal emits Skip and then Prompt in that order, whatever params hold, so subscribers
     * always end on Prompt.
     */
    override fun sendSignal(params: ReviewSignal) {
        stateSubject.g(InAppReviewBasicDialogDataState.Skip)
        stateSubject.g(InAppReviewBasicDialogDataState.Prompt)
    }
}
