/*
 * Reads and writes an invoice image for AccidentFragment2 by taking the typename from the JSON
 * object and letting VehicleImageAdapter handle the rest of the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object GardeRaAdapter : Adapter<AccidentFragment2.InvoiceImage> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccidentFragment2.InvoiceImage {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already consumed fields, so rewinding to the start of the object lets
        // VehicleImageAdapter read it from the top.
        reader.rewind()
        val vehicleImageFragment = VehicleImageAdapter.fromJson(reader, customScalarAdapters)
        // The non-null assertion throws if no __typename was read before the loop ended.
        return AccidentFragment2.InvoiceImage(
                __typename = __typename!!,
                vehicleImageFragment = vehicleImageFragment
        )
    }

    /**
     * Writes the typename key, then lets VehicleImageAdapter add its keys into the object the
     * caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccidentFragment2.InvoiceImage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        VehicleImageAdapter.toJson(writer, customScalarAdapters, value.vehicleImageFragment)
    }
}
