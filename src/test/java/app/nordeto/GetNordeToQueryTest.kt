/*
 * Parses and serialises GetNordeToQuery with its Apollo adapter and no network. parse feeds a JSON
 * string through a BufferedSourceJsonReader with no custom scalars, and the fields are reached
 * through nordeToFragment. A null price stays null, and a status the enum does not know becomes
 * UNKNOWN__ instead of failing the parse. The variables hold only the inspection id.
 */
package app.nordeto

import app.model.nordeto.NordeToStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetNordeToQueryTest {

    /**
     * The query's id is not used when reading a response, so any value works here.
     */
    private fun parse(json: String) = GetNordeToQuery(7).adapter()
        .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun responseIsReadThroughTheFragmentAndUnknownStatusIsTolerated() {
        val data = parse("""{"getNordeTo":{"__typename":"NordeTo","priceInMinorUnits":150000,"status":"RUNNING"}}""")
        assertEquals("NordeTo", data.getNordeTo.__typename)
        // 150000 comes back as the same Int; the adapter does not convert minor units.
        assertEquals(150000, data.getNordeTo.nordeToFragment.priceInMinorUnits)
        assertEquals(NordeToStatus.RUNNING, data.getNordeTo.nordeToFragment.status)

        val later = parse("""{"getNordeTo":{"__typename":"NordeTo","priceInMinorUnits":null,"status":"PAUSED"}}""")
        assertNull(later.getNordeTo.nordeToFragment.priceInMinorUnits)
        // PAUSED is not a known status, so it maps to UNKNOWN__.
        assertEquals(NordeToStatus.UNKNOWN__, later.getNordeTo.nordeToFragment.status)
    }

    @Test
    fun variablesCarryTheInspectionId() {
        val buffer = Buffer()
        // use closes the writer, which flushes it into the buffer before readUtf8.
        com.apollographql.apollo3.api.json.BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            // serializeVariables writes only the fields, so the test opens and closes the object
            // around it.
            GetNordeToQuery(42).serializeVariables(writer, CustomScalarAdapters.Empty)
            writer.endObject()
        }
        assertEquals("""{"inspectionId":42}""", buffer.readUtf8())
    }
}
