package app.domain

import io.reactivex.Observable
import questionnaire.QuestionNode

// The test-drive answers' source that app/testdrive2's AnswersRepositoryImpl implements and AnswersWorker reads (di6's
// TestDriveModuleDefinition registers it as CacheSource): the answers of an inspection (id) for its evaluator (referenceId).
data class AnswersParams(val id: Int, val referenceId: Long)

interface CacheSource {
    fun getAnswers(params: AnswersParams): Observable<Any>
}

// The answers that AnswersRepositoryImpl emits, stored or fetched.
data class CachedAnswers(val answers: List<QuestionNode>)
