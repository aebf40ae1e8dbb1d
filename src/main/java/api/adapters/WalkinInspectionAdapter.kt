/*
 * Converts a submitLicensePlate object of SubmitLicensePlateMutation between JSON and
 * SubmitLicensePlateMutation.SubmitLicensePlate, made of __typename and an inspection fragment.
 * fromJson reads __typename, rewinds, and then has InspectionAdapter.read parse the same object.
 * toJson writes __typename and lets InspectionAdapter.write add the fragment fields to the same
 * object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.SubmitLicensePlateMutation
import vehicle.graphql.InspectionAdapter

object WalkinInspectionAdapter : Adapter<SubmitLicensePlateMutation.SubmitLicensePlate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLicensePlateMutation.SubmitLicensePlate {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding requires a buffered reader, such as the one obj(true) provides, so that the
        // fragment adapter starts from the object's first field.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // The assertion throws if __typename was missing.
        return SubmitLicensePlateMutation.SubmitLicensePlate(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitLicensePlateMutation.SubmitLicensePlate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
