/*
 * Wraps the single where-done option in a list and converts it to questions using the repository's
 * question mapper.
 */
package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery

class WrapAnswerItem(private val repository: AnswersRepository
): Function1<TestDriveQuestionsQuery.OptionLevel2, List<Any>>{
    override fun invoke(it: TestDriveQuestionsQuery.OptionLevel2): List<Any> {
        val mapper = repository.answersMapper
        return mapper.toQuestions(listOf(it))
    }

}
