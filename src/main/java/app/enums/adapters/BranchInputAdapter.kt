/*
 * Builds the JSON variables for a ResolveLicensePlateInput. toJson writes branch as an integer and
 * licensePlate as a string. fromJson always throws, so this adapter only serializes and never
 * decodes.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.ResolveLicensePlateInput

internal object BranchInputAdapter : Adapter<ResolveLicensePlateInput> {
    /**
     * Any attempt to read this input type from a response stops here with an
     * IllegalStateException, before any token is taken from the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveLicensePlateInput = throw IllegalStateException("Input type used in output position")

    /**
     * Writes only two name/value pairs and no braces, so the caller must open the enclosing JSON
     * object before this call and close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveLicensePlateInput) {
        // The field name must be written before its value.
        writer.name("branch")
        IntAdapter.toJson(writer, customScalarAdapters, value.branch)
        writer.name("licensePlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
    }
}
