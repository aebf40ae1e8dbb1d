/*
 * Adapts an emitter to a plain function: each call emits the given list unchanged.
 */
package app.inspection.testdrive

import questionnaire.QuestionNode

class ListEmitLambda(
    private val emitter: Emitter<List<QuestionNode>>
) : Function1<List<QuestionNode>, Unit> {
    override fun invoke(list: List<QuestionNode>) {
        emitter.emit(list)
    }
}
