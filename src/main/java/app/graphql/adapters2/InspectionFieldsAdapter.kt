/*
 * Reads and writes the piSubmitLicensePlate object of the license plate mutation, which is the
 * __typename field plus the inspection fragment's fields in one JSON object. Reading makes two
 * passes over that object: the first collects __typename, and the second hands the whole object to
 * InspectionAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.graphql.InspectionAdapter
import licenseplate.graphql.UpdateLicensePlateMutation

object InspectionFieldsAdapter : Adapter<UpdateLicensePlateMutation.PiSubmitLicensePlate> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateLicensePlateMutation.PiSubmitLicensePlate {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returning to the object's start lets InspectionAdapter see every field. This needs a
        // rewindable reader, which PiSubmitLicensePlateAdapter supplies through obj(true). A
        // missing __typename makes the !! below throw.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdateLicensePlateMutation.PiSubmitLicensePlate(typename!!, inspectionDetailsFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateLicensePlateMutation.PiSubmitLicensePlate
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        InspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
