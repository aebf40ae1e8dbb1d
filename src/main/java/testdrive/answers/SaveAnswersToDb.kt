/*
 * Persists answers from the network pipeline as entities for the current inspection.
 */
package testdrive.answers

import app.location.Params
import app.tasks2.Defaults

class SaveAnswersToDb(private val repository: AnswersRepository,
                      private val params: Params
): Function1<List<Any>, Unit>{
    override fun invoke(answers: List<Any>) {
        val answerDao = repository.database.appDatabaseManager.db.answerDao()
        val answerEntities = repository.answersDBMapper.toEntities(
            params.inspectionId,
            Defaults.defaultValue(1),
            answers
        )
        // An empty list skips the DAO call, so nothing is inserted for it.
        if (answerEntities.isNotEmpty()) {
            answerDao.insertAnswers(*answerEntities.toTypedArray())
        }
    }
}
