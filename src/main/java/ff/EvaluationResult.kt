/*
 * Models what an evaluation stream can emit: five stateless objects for empty, loading, not-found,
 * error and idle, plus Success carrying a possibly null paged list.
 */
package ff

import androidx.paging.PagedList as DataResult

sealed class EvaluationResult {

    object Empty : EvaluationResult()

    object Loading : EvaluationResult()

    object NotFound : EvaluationResult()

    object Error : EvaluationResult()

    object Idle : EvaluationResult()

    data class Success(val data: DataResult<Evaluation>?) : EvaluationResult() {
        override fun toString(): String = "SUCCESS(data=$data)"
    }
}
