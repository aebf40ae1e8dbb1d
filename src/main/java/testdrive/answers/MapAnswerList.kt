/*
 * Turns the question list built from the nested option into answer models using the repository's
 * question mapper.
 */
package testdrive.answers

class MapAnswerList(private val repository: AnswersRepository
) : Function1<List<Any>, List<Any>> {

    override fun invoke(questions: List<Any>): List<Any> {
        val mapper = repository.answersMapper
        return mapper.mapOptions(questions)
    }
}
