/*
 * Converts the data of the license-plate submission mutation, a single nullable field named
 * piSubmitLicensePlate. The object inside is decoded and encoded by
 * PiSubmitLicensePlateDataAdapter through a buffered, nullable wrapper. A JSON null, or a missing
 * key, leaves the field as null.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.PiSubmitLicensePlateMutation
object PiSubmitLicensePlateAdapter : Adapter<PiSubmitLicensePlateMutation.Data> {

    val RESPONSE_NAMES = listOf("piSubmitLicensePlate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PiSubmitLicensePlateMutation.Data {
        var piSubmitLicensePlate: PiSubmitLicensePlateMutation.PiSubmitLicensePlate? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The obj(true) buffering lets PiSubmitLicensePlateDataAdapter rewind to re-read
                // the object for its inspection fragment.
                0 -> piSubmitLicensePlate = PiSubmitLicensePlateDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // No !! is applied here, so an absent key quietly produces Data with a null
        // piSubmitLicensePlate.
        return PiSubmitLicensePlateMutation.Data(
            piSubmitLicensePlate = piSubmitLicensePlate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PiSubmitLicensePlateMutation.Data) {
        writer.name("piSubmitLicensePlate")
        PiSubmitLicensePlateDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.piSubmitLicensePlate)
    }
}
