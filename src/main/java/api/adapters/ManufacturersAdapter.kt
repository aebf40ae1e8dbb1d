/*
 * Handles the top-level data of the manufacturers query, whose single field getManufacturers is a
 * list of nullable manufacturer entries. Each entry is delegated to ManufacturerItemAdapter inside
 * a buffered object adapter, and toJson writes the same list back under the getManufacturers key.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetManufacturersQuery
object ManufacturersAdapter : Adapter<GetManufacturersQuery.Data> {

    val RESPONSE_NAMES = listOf("getManufacturers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetManufacturersQuery.Data {
        var getManufacturers: List<GetManufacturersQuery.Manufacturer?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element so ManufacturerItemAdapter can rewind, and
                // nullable() maps a JSON null element to a null list entry.
                0 -> getManufacturers = ManufacturerItemAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // getManufacturers!! throws NullPointerException when the key is absent. The JSON name
        // getManufacturers is stored as the property manufacturers.
        return GetManufacturersQuery.Data(
            manufacturers = getManufacturers!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetManufacturersQuery.Data) {
        writer.name("getManufacturers")
        ManufacturerItemAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.manufacturers)
    }
}
