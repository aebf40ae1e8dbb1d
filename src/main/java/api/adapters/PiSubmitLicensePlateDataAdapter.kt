/*
 * Reads and writes the license-plate submission result as a type name plus the inspection fragment
 * from InspectionAdapter. fromJson picks __typename out of the object, rewinds, and passes the
 * whole object to InspectionAdapter.read. The rewind relies on PiSubmitLicensePlateAdapter having
 * wrapped this adapter with obj(true). The model names its type property __typename, so the local
 * variable typename is passed under that name, and toJson reads it back from value.__typename.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.PiSubmitLicensePlateMutation
import vehicle.graphql.InspectionAdapter

object PiSubmitLicensePlateDataAdapter : Adapter<PiSubmitLicensePlateMutation.PiSubmitLicensePlate> {

    /**
     * The first pass reads only __typename, and the loop exits on the first name that is not index
     * 0.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PiSubmitLicensePlateMutation.PiSubmitLicensePlate {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object lacked __typename.
        return PiSubmitLicensePlateMutation.PiSubmitLicensePlate(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PiSubmitLicensePlateMutation.PiSubmitLicensePlate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written after __typename into the same JSON object, so the
        // caller must have opened the object.
        InspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
