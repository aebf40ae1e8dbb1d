/*
 * Picks the option whose key marks the test drive as being performed (yes), or null if none
 * matches.
 */
package app.testdrive2

import app.inspection.testdrive.TestDriveQuestionsQuery

object FindPerformedStep : (Any?) -> Any? {
    override fun invoke(question: Any?): Any? =
        (question as TestDriveQuestionsQuery.QuestionResponse).options?.find { it.questionFields.key == "STD.is.td.being.performed.yes" }
}
