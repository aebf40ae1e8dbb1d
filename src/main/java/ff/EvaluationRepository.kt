/*
 * Contract for archiving, unarchiving and deleting evaluations, the latter two by id and wrapped
 * in Result, and for observing evaluation results as an RxJava Observable.
 */
package ff

import io.reactivex.Observable

interface EvaluationRepository {

    suspend fun archive()

    suspend fun unarchive(id: Int): Result<Unit>

    suspend fun delete(id: Int): Result<Unit>

    fun observe(params: CarEvaluationsParams): Observable<EvaluationResult>
}
