/*
 * Finds the question in an Apollo response whose key is the is-being-performed status; null data,
 * a null list or no match yields null.
 */
package app.testdrive2

import app.inspection.testdrive.TestDriveQuestionsQuery
import com.apollographql.apollo3.api.ApolloResponse

object FindTestDriveStatus : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? =
        ((response as ApolloResponse<*>).data as TestDriveQuestionsQuery.Data?)?.testDriveQuestions?.find { it.questionFields.key == "STD.is.td.being.performed" }
}
