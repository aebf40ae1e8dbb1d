package app.testdrive2

import app.inspection.testdrive.TestDriveQuestionsQuery

object FindTestDriveStatus : (Any?) -> Any? {
    /**
     * Yields null when the response has no data or no question with this key.
     */
    override fun invoke(response: Any?): Any? =
        ((response as l8.g_2<*>).c as TestDriveQuestionsQuery.Data?)?.testDriveQuestions?.find { it.questionFields.key == "STD.is.td.being.performed" }
}
