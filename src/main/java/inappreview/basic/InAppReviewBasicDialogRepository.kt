package inappreview.basic

import ig0.a_2
import inappreview.InAppReviewBasicDialogDataState
import inappreview.InAppReviewRepository
import inappreview.ReviewSignal

class InAppReviewBasicDialogRepository : InAppReviewRepository {

    private val stateSubject = a_2<InAppReviewBasicDialogDataState>()

    override val reviewActions: a_2<InAppReviewBasicDialogDataState>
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
