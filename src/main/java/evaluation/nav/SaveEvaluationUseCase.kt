/*
 * Runs the repository's selectItem for each NavParams as an ExecutorTask on the supplied thread
 * executor.
 */
package evaluation.nav

import app.domain.ExecutorTask
import evaluation.navigation.EvaluationRepository
import evaluation.navigation.NavParams
import java.util.concurrent.Executor

class SaveEvaluationUseCase(
    threadExecutor: Executor,
    private val repository: EvaluationRepository
) : ExecutorTask<NavParams>(threadExecutor) {
    override fun process(navParams: NavParams) = repository.selectItem(navParams)
}
