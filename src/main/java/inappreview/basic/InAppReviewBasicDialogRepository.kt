/*
 * Holds review actions in a BehaviorSubject; every signal, whatever its contents, emits Skip and
 * then Prompt, so a late subscriber receives only Prompt as the latest value.
 */
package inappreview.basic

import io.reactivex.subjects.BehaviorSubject
import inappreview.InAppReviewRepository
import inappreview.ReviewAction
import inappreview.ReviewSignal

class InAppReviewBasicDialogRepository : InAppReviewRepository {

    private val stateSubject = BehaviorSubject.create<ReviewAction>()

    override fun getReviewActions(): BehaviorSubject<ReviewAction> = stateSubject

    override fun sendSignal(params: ReviewSignal) {
        stateSubject.onNext(ReviewAction.Skip)
        stateSubject.onNext(ReviewAction.Prompt)
    }
}
