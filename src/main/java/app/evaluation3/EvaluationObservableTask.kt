/*
 * Exposes the repository's evaluation item stream as an ObservableUseCase run with the given
 * executor; buildObservable only delegates to getEvaluationItems.
 */
package app.evaluation3

import java.util.concurrent.Executor

import io.reactivex.Observable

import evaluation.EvaluationEvent
import sj.EvaluationRepository
import evaluation.EvaluationParams

import app.domain.ObservableUseCase

internal class EvaluationObservableTask(
    executor: Executor,
    val repository: EvaluationRepository
) : ObservableUseCase<EvaluationParams, EvaluationEvent>(executor) {

    override fun buildObservable(params: EvaluationParams): Observable<EvaluationEvent> =
        repository.getEvaluationItems(params)
}
