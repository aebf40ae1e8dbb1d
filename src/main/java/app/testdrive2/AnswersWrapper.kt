/*
 * Wraps a list of question nodes in CachedAnswers; the input must be a list.
 */
package app.testdrive2

import app.domain.CachedAnswers
import questionnaire.QuestionNode

object AnswersWrapper : (Any?) -> Any {
    override fun invoke(list: Any?): Any =
        (list as List<QuestionNode>).let {
            CachedAnswers(it)
        }
}
