/*
 * Use case whose execution passes a signal to the repository and whose subscribers observe the
 * repository's own action subject, so actions emitted there, such as Skip then Prompt, reach them.
 */
package inappreview.basic

import app.domain.SubscribingUseCase
import inappreview.InAppReviewRepository
import inappreview.ReviewAction
import inappreview.ReviewSignal
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor

class InAppReviewBasicDialogUseCase(
    executor: Executor,
    private val repository: InAppReviewRepository,
) : SubscribingUseCase<ReviewSignal, ReviewAction>(executor) {

    override fun execute(params: ReviewSignal?) {
        repository.sendSignal(ReviewSignal)
    }

    override fun subscribeOnSubject(): Subject<ReviewAction> = repository.getReviewActions()
}
