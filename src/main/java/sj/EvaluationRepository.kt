package sj

import evaluation.EvaluationEvent
import evaluation.EvaluationParams
import io.reactivex.Observable

/**
 * The evaluation sections' items and their confirmation, as the evaluation tasks call them;
 * app.evaluation3.EvaluationRepositoryImpl implements it.
 */
interface EvaluationRepository {

    fun getEvaluationItems(params: EvaluationParams): Observable<EvaluationEvent>

    fun confirmSection(params: EvaluationParams)
}
