/*
 * Runs Apollo-generated operations without a client or network. A canned JSON response is parsed
 * with parseJsonResponse, and a request body is written with composeJsonRequest into an okio
 * Buffer and checked as text. Together the tests cover the UNKNOWN__ enum fallback and how
 * Optional input fields are written.
 */
package app.inspection.graphql

import brivavik.BrivaVikDataInput
import brivavik.CarAction
import brivavik.InspectionStatus
import brivavik.PurchaseDoc
import brivavik.PurchaseDocType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PurchaseDocOperationsTest {

    @Test
    fun inspectionActionsAreReadAndUnknownServerValuesFallBack() {
        // The second action name is not a CarAction value, and the expected result maps it to
        // UNKNOWN__ rather than failing.
        val json = """{"data":{"inspection":{"__typename":"Inspection","status":"PURCHASE_DOCS_PENDING",
            "car":{"__typename":"Car","state":{"__typename":"CarState","actions":[
            {"__typename":"CarAction","name":"ADD_INVOICE"},{"__typename":"CarAction","name":"SOMETHING_NEW"}]}}}}}"""

        // data and inspection are nullable in the generated model, so a missing part fails the
        // test here with a NullPointerException.
        val fragment = InspectionActionsQuery(42).parseJsonResponse(json).data!!.inspection!!.inspectionActionsFragment

        assertEquals(InspectionStatus.PURCHASE_DOCS_PENDING, fragment.status)
        // Each level is reached through its nested fragment property; state is nullable.
        val actions = fragment.car.carFragment.state!!.carStateFragment.actions.map { it.carActionsFragment.name }
        assertEquals(listOf(CarAction.ADD_INVOICE, CarAction.UNKNOWN__), actions)
    }

    @Test
    fun submitSendsTheInspectionAndOnlyTheGivenInvoiceFields() {
        // The Optional.Absent argument is expected to be left out of the JSON, while the Present
        // one writes its value as invoiceNumber.
        val doc = PurchaseDoc("invoice.pdf", Optional.Absent, Optional.Present("R-17"), PurchaseDocType.INVOICE, "https://files.example/invoice.pdf")
        val buffer = Buffer()
        // The writer is closed by use before the buffer is read; the body holds the whole request,
        // of which only the variables are checked.
        BufferedSinkJsonWriter(buffer).use { SubmitBrivaVikMutation(5, BrivaVikDataInput(listOf(doc))).composeJsonRequest(it) }
        val body = buffer.readUtf8()

        // A substring match, so key order inside variables matters; the body is the failure
        // message, which shows what was actually written.
        assertTrue(body, body.contains(""""variables":{"inspectionId":5,"data":{"fileList":[{"fileName":"invoice.pdf","invoiceNumber":"R-17","fileType":"INVOICE","fileUrl":"https://files.example/invoice.pdf"}]}}"""))
    }
}
