/*
 * Maps VehicleFragment.Image to and from a single JSON object that carries __typename together
 * with the fields VehicleImageAdapter reads and writes. Decoding takes two passes over that
 * object: one for __typename and one, after rewind, for VehicleImageAdapter. Encoding writes
 * __typename first and then VehicleImageAdapter's fields, and leaves opening and closing the
 * object to the caller.
 */
package app.vehicle

import app.vehicle.VehicleFragment.Image
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfferTypenameAdapter : Adapter<Image> {

    val typenameField = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Image {
        var typename: String? = null

        // Only __typename is listed, so every other field is passed over in this pass and read
        // later by VehicleImageAdapter.
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val vehicleImageFragment = VehicleImageAdapter.fromJson(reader, customScalarAdapters)
        return Image(typename!!, vehicleImageFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleImageAdapter.RESPONSE_NAMES
        VehicleImageAdapter.toJson(writer, customScalarAdapters, value.vehicleImageFragment)
    }
}
