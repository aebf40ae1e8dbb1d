/*
 * Confirms an evaluation section by calling repository.confirmSection from ExecutorTask's process
 * on the given executor.
 */
package app.evaluation3

import app.domain.ExecutorTask

import java.util.concurrent.Executor

import sj.EvaluationRepository
import evaluation.EvaluationParams

class EvaluationSubmitTask(
    executor: Executor,
    val repository: EvaluationRepository
) : ExecutorTask<EvaluationParams>(executor) {

    override fun process(params: EvaluationParams) {
        repository.confirmSection(params)
    }
}
