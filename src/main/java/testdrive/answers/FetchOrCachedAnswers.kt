/*
 * Picks the answer source for getPerformedAnswers: an empty stored list starts the network fetch,
 * which also saves results, while a non-empty list goes to the database mapper's toNetObservable
 * with the answer DAO.
 */
package testdrive.answers

import app.location.Params
import io.reactivex.Observable

class FetchOrCachedAnswers(private val repository: AnswersRepository,
                           private val params: Params
) : Function1<List<Any>, Observable<*>>  {
    override fun invoke(answers: List<Any>): Observable<*> {
        if (answers.isEmpty()){
            return AnswersRepository.getNetObservable(repository, params)
        }else{
            return repository.answersDBMapper.toNetObservable(answers, repository.database.appDatabaseManager.db.answerDao())
        }
    }
}
