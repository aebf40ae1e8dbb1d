/*
 * Runs feedback submission as an ObservableUseCase: the feedback string goes to the PathResolver,
 * its Outcome stream is returned, and the executor is handed to the base class.
 */
package app.feedback

import app.domain.ObservableUseCase
import app.navigation3.PathResolver
import app.navigation3.Outcome as SubmitFeedbackDataState
import java.util.concurrent.Executor

class FeedbackUseCase(executor: Executor,
                      private val repository: PathResolver)
    : ObservableUseCase<String, SubmitFeedbackDataState>(executor) {

    override fun buildObservable(params: String) = repository.resolve(params)

}
