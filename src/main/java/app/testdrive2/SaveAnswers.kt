/*
 * Stores question nodes as answer entities under the params id with answerType(2), then returns
 * Unit.
 */
package app.testdrive2

import app.tasks2.Defaults
import app.domain.AnswersParams
import questionnaire.QuestionNode

class SaveAnswers(
    val repository: AnswersRepositoryImpl,
    val params: AnswersParams,
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? {
        val answerDao = repository.database.holder.db.answerDao()
        // An empty entity list skips the insert call entirely.
        repository.answersDBMapper.toEntities(params.id, Defaults.answerType(2), list as List<QuestionNode>).let { if (it.isNotEmpty()) answerDao.insertAnswers(*it.toTypedArray()) }
        return Unit
    }
}
