/*
 * Maps each stored AnswerEntity to its model with the repository's database mapper, preserving
 * order; elements of any other type throw ClassCastException.
 */
package testdrive.answers

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity

class EntityListToModels(private val repository: AnswersRepository)
    : Function1<List<Any>, List<Any>> {
    override fun invoke(entities: List<Any>): List<Any> {
        return entities.map { (it as AnswerEntity).run {
            repository.answersDBMapper.toModel(this)
        } }
    }

}
