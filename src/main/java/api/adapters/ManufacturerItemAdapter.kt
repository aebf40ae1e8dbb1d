/*
 * Maps one manufacturer entry to and from JSON as __typename plus the car-data fragment read by
 * CarDataItemAdapter. fromJson reads __typename, rewinds the reader to the start of the object,
 * and lets the fragment adapter parse the whole object again. ManufacturersAdapter makes that
 * rewind possible by wrapping this adapter with obj(true). toJson writes the type name and then
 * the fragment fields into one object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetManufacturersQuery
import vehicle.graphql.CarDataItemAdapter

object ManufacturerItemAdapter : Adapter<GetManufacturersQuery.Manufacturer> {

    /**
     * Any key other than __typename ends the scan loop. The remaining fields are read by
     * CarDataItemAdapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetManufacturersQuery.Manufacturer {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val carDataItem = CarDataItemAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes typename!! throw NullPointerException.
        return GetManufacturersQuery.Manufacturer(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetManufacturersQuery.Manufacturer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.toJson(writer, customScalarAdapters, value.carDataItem)
    }
}
