/*
 * Passes each node of the incoming list to the mapper's emitAnswers, along with the DAO, the
 * emitter and the whole list; nothing is emitted here directly.
 */
package app.inspection.testdrive

import app.answers.AnswerDao
import questionnaire.QuestionNode

class AnswerEmitter(
    private val converter: AnswersDbMapper,
    private val session: AnswerDao,
    private val emitter: Emitter<List<QuestionNode>>
) : Function1<List<QuestionNode>, Unit> {
    override fun invoke(list: List<QuestionNode>) {
        list.forEach { answer ->
            converter.emitAnswers(answer, session, emitter, list)
        }
    }
}
