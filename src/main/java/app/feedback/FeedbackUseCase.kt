package app.feedback

import app.domain.ObservableUseCase
import app.navigation3.PathResolver
import navigation.SubmitFeedbackDataState
import java.util.concurrent.Executor

class FeedbackUseCase(executor: Executor,
                      private val repository: PathResolver)
    : ObservableUseCase<SubmitFeedbackDataState, String>(executor) {

    /**
     * The params string is the feedback text, passed straight to the repository.
     */
    override fun buildObservable2(params: String) = repository.resolve(params)

}
