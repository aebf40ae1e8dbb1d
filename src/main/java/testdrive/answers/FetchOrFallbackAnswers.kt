/*
 * Picks the answer source for provideData: with no stored answers it runs the network query and
 * save pipeline; otherwise it passes the stored models and the answer DAO to toNetObservable.
 */
package testdrive.answers

import app.location.Params
import io.reactivex.Observable

class FetchOrFallbackAnswers(private val repository: AnswersRepository,
                             private val params: Params
) : Function1<List<Any>, Observable<*>>{
    override fun invoke(value: List<Any>): Observable<*> {
        if (value.isEmpty()){
            return AnswersRepository.getNetObservable(repository, params)
        }else{
            return repository.answersDBMapper.toNetObservable(value,
                repository.database.appDatabaseManager.db.answerDao()
            )
        }
    }
}
