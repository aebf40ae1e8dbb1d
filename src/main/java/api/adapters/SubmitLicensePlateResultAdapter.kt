/*
 * Converts the submitLicensePlate object of UpdateLicensePlateMutation to and from JSON, as
 * __typename plus an inspection fragment handled by InspectionAdapter. fromJson scans the object
 * for __typename, rewinds, and lets InspectionAdapter.read parse the same object again. toJson
 * writes __typename and then calls InspectionAdapter.write, so the fragment fields follow in that
 * object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.UpdateLicensePlateMutation
import vehicle.graphql.InspectionAdapter

object SubmitLicensePlateResultAdapter : Adapter<UpdateLicensePlateMutation.SubmitLicensePlate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicensePlateMutation.SubmitLicensePlate {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind only works on a buffered reader, which SubmitLicensePlateMutationAdapter provides
        // by wrapping this adapter in obj(true).
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // The assertion throws if the object had no __typename.
        return UpdateLicensePlateMutation.SubmitLicensePlate(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLicensePlateMutation.SubmitLicensePlate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
