/*
 * Converts answer entities from the database one at a time through the mapper's invoke, keeping
 * their order and count.
 */
package app.inspection.testdrive

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity

class AnswerEntityListMapper(
    private val converter: AnswersDbMapper
) : Function1<List<AnswerEntity>, List<QuestionsAnswer>> {
    override fun invoke(list: List<AnswerEntity>): List<QuestionsAnswer> {
        return list.map { converter(it) }
    }
}
