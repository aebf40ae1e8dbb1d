package testdrive.answers

import app.location.Params

class FetchOrFallbackAnswers(private val repository: AnswersRepository,
                             private val params: Params
) : Function1<List<Any>, lf0.l_2<*>>{
    override fun invoke(value: List<Any>): lf0.l_2<*> {
        // An empty result from the database triggers a network fetch; otherwise stored answers are
        // used.
        if (value.isEmpty()){
            return AnswersRepository.getNetObservable(repository, params)
        }else{
            return repository.answersDBMapper.toNetObservable(value,
                repository.database.appDatabaseManager.db.answerDao()
            )
        }
    }
}
