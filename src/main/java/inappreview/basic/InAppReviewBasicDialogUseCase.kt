package inappreview.basic

import app.domain.SubscribingUseCase
import inappreview.InAppReviewRepository
import inappreview.ReviewSignal
import java.util.concurrent.Executor

/**
 * Runs sendSignal on the given executor, and its subject is the repository's stream.
 */
class InAppReviewBasicDialogUseCase(
    executor: Executor,
    private val repository: InAppReviewRepository,
) : SubscribingUseCase<ReviewSignal>(executor) {

    override fun execute(params: ReviewSignal) {
        repository.sendSignal(params)
    }

    /**
     * Exposes the repository's subject directly, so subscribers see every state the repository
     * emits.
     */
    override fun createSubject() = repository.reviewActions
}
