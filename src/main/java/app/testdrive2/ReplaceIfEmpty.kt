package app.testdrive2

import questionnaire.QuestionNode
import io.reactivex.Observable

/**
 * Uses the given fallback when no answers are cached, otherwise loads the stored answers.
 */
class ReplaceIfEmpty(
    val result: Observable<List<QuestionNode>>,
    val repository: AnswersRepositoryImpl,
) : (Any?) -> Observable<*> {
    override fun invoke(list: Any?): Observable<*> =
        (list as List<QuestionNode>).let {
            // An empty cache switches to the API fallback stream; otherwise the stored answers are
            // loaded.
            if (it.isEmpty()) {
                result
            } else {
                repository.answersDBMapper.loadAnswers(it, repository.database.holder.db.answerDao())
            }
        }
}
