package app.evaluations.ui

import ff.EvaluationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The evaluations the list was last given (CarEvaluationsViewModel.storedEvaluations): EvaluationMappedAction stores each
 * result of the evaluations use case, and the error view's retry (ReloadListCoroutine) shows the stored one again.
 */
class StoredEvaluations {
    private val latest = MutableStateFlow<EvaluationResult?>(null)

    fun store(result: EvaluationResult) {
        latest.value = result
    }

    /** The stored result, and each one stored after it; nothing until a first result is stored. */
    fun observe(): Flow<EvaluationResult> = latest.filterNotNull()
}
