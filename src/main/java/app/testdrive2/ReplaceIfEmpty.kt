package app.testdrive2

import questionnaire.QuestionNode

/**
 * Uses the given fallback when no answers are cached, otherwise loads the stored answers.
 */
class ReplaceIfEmpty(
    val result: lf0.l_2<List<QuestionNode>>,
    val repository: AnswersRepositoryImpl,
) : (Any?) -> lf0.l_2<*> {
    override fun invoke(list: Any?): lf0.l_2<*> =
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
