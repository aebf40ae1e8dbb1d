package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the car fields of an inspection as JSON. Every field is nullable, so a missing
 * key leaves its value null rather than failing.
 */
object ListingInfoAdapter : Adapter<InspectionDetailsFragment.Car> {
    /**
     * The position of each name is the index that K0 returns, so reordering this list without
     * changing the branches below swaps fields.
     */
    val fieldNames = listOf("stockNumber", "carName", "imageUrl", "vin")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Car {
        var stockNumber: String? = null
        var carName: String? = null
        var imageUrl: String? = null
        var vin: String? = null

        // Loops until K0 returns an index outside the list, which ends the object.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> carName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionDetailsFragment.Car(stockNumber, carName, imageUrl, vin)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Car
    ) {
        // Writes all four keys, including null ones, in a fixed order.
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
