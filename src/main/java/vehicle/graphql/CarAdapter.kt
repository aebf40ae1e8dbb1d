/*
 * Maps a Car to and from a JSON object of four optional string fields, matched by position in
 * responseNames on read and written back under the same four names.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object CarAdapter : Adapter<InspectionDetailsFragment.Car> {
    private val responseNames = listOf(
        "stockNumber",
        "carName",
        "imageUrl",
        "vin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Car {
        var stockNumber: String? = null
        var carName: String? = null
        var imageUrl: String? = null
        var vin: String? = null
        // Each key is read with NullableStringAdapter, so a JSON null and a missing key both leave
        // the variable null, and no !! check applies to any field.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> carName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionDetailsFragment.Car(
            stockNumber = stockNumber,
            carName = carName,
            imageUrl = imageUrl,
            vin = vin
        )
    }

    /**
     * All four keys are always written, with null for an absent value, so reading {"vin":"X1"} and
     * writing it back gives stockNumber, carName and imageUrl as explicit nulls; the caller opens
     * and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Car) {
        writer.name("stockNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)
        writer.name("carName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.carName)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("vin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
}
