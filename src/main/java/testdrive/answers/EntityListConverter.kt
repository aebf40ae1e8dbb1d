/*
 * Converts stored answer entities to models through the repository's database mapper; a
 * non-AnswerEntity element throws ClassCastException.
 */
package testdrive.answers

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity

class EntityListConverter(private val repository: AnswersRepository)
    : Function1<List<Any>, List<Any>> {
    override fun invoke(dbQuestions: List<Any>): List<Any> {
        return dbQuestions.map{
            repository.answersDBMapper.toModel(it as AnswerEntity)
        }
    }
}
