package app.graphql.operations

import app.mainscreen.UserBranchesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicle.damage.Country

@RunWith(RobolectricTestRunner::class)
class GraphQlOperationsTest {

    @Test
    fun manufacturersResponseParsesThroughTheOperationAdapterKeepingNullItems() {
        val response = GetManufacturersQuery().parseJsonResponse(
            """{"data":{"getManufacturers":[{"__typename":"CarDataItem","id":"9","value":"Audi"},null]}}"""
        )

        val items = response.data!!.manufacturers
        assertEquals(2, items.size)
        assertEquals("CarDataItem", items[0]!!.typename)
        assertEquals("9", items[0]!!.carDataItem.id)
        assertEquals("Audi", items[0]!!.carDataItem.value)
        assertNull(items[1])
    }

    @Test
    fun absentVariablesAreLeftOutAndPresentOnesWritten() {
        fun variables(query: GetManufacturersQuery): Any? =
            MapJsonWriter().apply {
                beginObject()
                query.serializeVariables(this, CustomScalarAdapters.Empty)
                endObject()
            }.root()

        assertEquals(emptyMap<String, Any?>(), variables(GetManufacturersQuery()))
        assertEquals(mapOf("locale" to "de"), variables(GetManufacturersQuery(Optional.Present("de"))))
        assertEquals(mapOf("locale" to null), variables(GetManufacturersQuery(Optional.Present(null))))
    }

    @Test
    fun branchWithUnknownCountryReadsAsUnknownAndKeepsItsVat() {
        val response = UserBranchesQuery().parseJsonResponse(
            """{"data":{"userBranches":[{"id":7,"name":"Berlin","country":"XX","licensePlateCallEnabled":true,
               "street":"Main 1","city":"Berlin","zipcode":"10115","phone":null,"email":"b@x.example",
               "vat":{"__typename":"PelviNor","rate":19}}]}}"""
        )

        val branch = response.data!!.userBranches.single()
        assertEquals(7, branch.id)
        assertEquals(Country.UNKNOWN__, branch.country)
        assertNull(branch.phone)
        assertEquals(19, (branch.vat!!.pelviNorFragment.rate as Number).toInt())
    }
}
