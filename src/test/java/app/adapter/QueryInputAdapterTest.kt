/*
 * Writes an inspections query through its input adapter into a JSON buffer and compares the text
 * that comes out.
 */
package app.adapter

import app.domain.codes.InspectionStatus
import app.domain.codes.InspectionsQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class QueryInputAdapterTest {

    @Test
    fun onlyPresentFieldsAreWritten() {
        // Only pageSize and status are set. Fields left unset must not appear in the output.
        val query = InspectionsQuery(
            pageSize = Optional.Present(20),
            status = Optional.Present(listOf(InspectionStatus.values().first(), null)),
        )
        val buffer = Buffer()
        // The adapter writes fields only, so the test opens and closes the object around them. use
        // closes the writer, which leaves the text in the buffer.
        BufferedSinkJsonWriter(buffer).use { writer ->
            writer.beginObject()
            QueryInputAdapter.toJson(writer, CustomScalarAdapters.Empty, query)
            writer.endObject()
        }
        val first = InspectionStatus.values().first().rawValue
        // The null in the status list is written as a JSON null, not dropped.
        assertEquals("""{"pageSize":20,"status":["$first",null]}""", buffer.readUtf8())
    }
}
