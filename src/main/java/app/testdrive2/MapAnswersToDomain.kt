/*
 * Passes any list through the repository answers mapper's mapOptions.
 */
package app.testdrive2

class MapAnswersToDomain(
    val repository: AnswersRepositoryImpl,
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? = repository.answersMapper.mapOptions(list as List<*>)
}
