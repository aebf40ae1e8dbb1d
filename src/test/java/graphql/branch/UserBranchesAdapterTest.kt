/*
 * Parses a hand-written userBranches response with the generated adapter of UserBranchesQuery and
 * checks the mapped branches. One branch checks the country enum and the Vat fragment, and the
 * other checks the fallbacks for an unknown country code and a null vat.
 */
package graphql.branch

import app.branch4.UserBranchesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import vehicle.damage.Country

class UserBranchesAdapterTest {

    private fun parse(json: String) = UserBranchesQuery().adapter()
        .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    /**
     * The vat text is spliced into the JSON as is, so callers pass either an object literal or the
     * literal null.
     */
    private fun branch(country: String, vat: String) = """{"id":7,"name":"North","country":"$country","phone":null,""" +
        """"street":"Main 1","zipcode":"12345","city":"Berlin","email":null,"licensePlateCallEnabled":true,"vat":$vat}"""

    @Test
    fun branchesReadTheirCountryAndTheVatFragment() {
        val data = parse("""{"userBranches":[${branch("DE", """{"__typename":"Vat","rate":19}""")},${branch("XX", "null")}]}""")

        val (known, unknown) = data.userBranches
        assertEquals(Country.DE, known.country)
        // The fragment is read from the same object after __typename.
        assertEquals("Vat", known.vat!!.__typename)
        // rate is cast to Number before toInt, so the check holds whatever numeric type the
        // adapter produced for 19.
        assertEquals(19, (known.vat!!.pelviNorFragment.rate as Number).toInt())
        // A country the app does not know, and a missing vat, still give a branch.
        assertEquals(Country.UNKNOWN__, unknown.country)
        assertNull(unknown.vat)
    }
}
