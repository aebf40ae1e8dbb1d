/*
 * Reads and writes the data object of the license plate mutation, whose single field
 * piSubmitLicensePlate goes to InspectionFieldsAdapter. That adapter is wrapped by obj(true),
 * which buffers the nested object so InspectionFieldsAdapter can rewind it, and by nullable(),
 * which accepts a JSON null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import licenseplate.graphql.UpdateLicensePlateMutation

object PiSubmitLicensePlateAdapter :
    Adapter<UpdateLicensePlateMutation.UpdateLicensePlateData> {

    val FIELD_NAMES = listOf("piSubmitLicensePlate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateLicensePlateMutation.UpdateLicensePlateData {
        // Stays null when the field is absent or null, so the returned data then holds no result.
        var piSubmitLicensePlate: UpdateLicensePlateMutation.PiSubmitLicensePlate? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> piSubmitLicensePlate = InspectionFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateLicensePlateMutation.UpdateLicensePlateData(piSubmitLicensePlate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateLicensePlateMutation.UpdateLicensePlateData
    ) {
        writer.name("piSubmitLicensePlate")
        InspectionFieldsAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.piSubmitLicensePlate
        )
    }
}
