/*
 * Hands each incoming node to the mapper's emitAnswers together with the fixed results list, then
 * emits that results list.
 */
package app.inspection.testdrive

import app.answers.AnswerDao
import questionnaire.QuestionNode

class AnswerListEmitter(
    private val session: AnswerDao,
    private val converter: AnswersDbMapper,
    private val emitter: Emitter<List<QuestionNode>>,
    private val results: List<QuestionNode>
) : Function1<ArrayList<QuestionNode>, Unit> {
    override fun invoke(list: ArrayList<QuestionNode>) {
        list.forEach { answer -> converter.emitAnswers(answer, session, emitter, results) }
        // Runs after the loop, so results is emitted once per call, even for an empty input list.
        emitter.emit(results)
    }
}
