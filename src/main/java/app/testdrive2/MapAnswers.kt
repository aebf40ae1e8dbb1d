/*
 * Maps a list of level-two options to questions through the repository's answers mapper.
 */
package app.testdrive2

import app.inspection.testdrive.TestDriveQuestionsQuery

class MapAnswers(
    val repository: AnswersRepositoryImpl,
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? =
        repository.answersMapper.mapQuestions(list as List<TestDriveQuestionsQuery.OptionLevel2>)
}
