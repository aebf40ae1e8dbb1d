/*
 * Parses a canned response for MsiGetCheckoutQuery and writes its request body, without a client
 * or network. Both the list elements and the reason field are nullable, and type values the schema
 * does not know fall back to UNKNOWN__.
 */
package app.inspection2

import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import vehicle.CheckoutType
import vehicle.CheckoutTypeReason

class CheckoutOperationsTest {

    @Test
    fun checkoutTypesAreReadAndUnknownServerValuesFallBack() {
        // Three entries: all known values, an unknown type with a null reason, and a null element.
        val json = """{"data":{"msiGetCheckoutTypes":[
            {"__typename":"CheckoutType","enabled":true,"type":"DIRECT_AUCTION","reason":"RISK_FREE"},
            {"__typename":"CheckoutType","enabled":false,"type":"SOMETHING_NEW","reason":null},
            null]}}"""

        val types = MsiGetCheckoutQuery(7).parseJsonResponse(json).data!!.msiGetCheckoutTypes

        val first = types[0]!!.checkoutTypeFragment
        assertEquals(CheckoutType.DIRECT_AUCTION, first.type)
        assertTrue(first.enabled)
        assertEquals(CheckoutTypeReason.RISK_FREE, first.reason)
        // The unknown type becomes UNKNOWN__, and the null reason stays null.
        assertEquals(CheckoutType.UNKNOWN__, types[1]!!.checkoutTypeFragment.type)
        assertNull(types[1]!!.checkoutTypeFragment.reason)
        assertNull(types[2])
    }

    @Test
    fun checkoutRequestCarriesTheInspection() {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { MsiGetCheckoutQuery(7).composeJsonRequest(it) }
        val body = buffer.readUtf8()

        // Substring checks: the operation name, and the constructor argument 7 written as
        // inspectionId.
        assertTrue(body, body.contains(""""operationName":"MsiGetCheckout""""))
        assertTrue(body, body.contains(""""variables":{"inspectionId":7}"""))
    }
}
