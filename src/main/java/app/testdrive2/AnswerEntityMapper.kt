/*
 * Maps each answer entity in a list through the repository's database mapper; input that is not a
 * list fails the cast.
 */
package app.testdrive2

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity

class AnswerEntityMapper(
    val repository: AnswersRepositoryImpl,
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? =
        (list as List<*>).map {
            repository.answersDBMapper.fromEntity(it as AnswerEntity)
        }
}
