/*
 * Reads and writes a VehicleFragment.Model, whose JSON object carries __typename alongside the
 * fields of a nested vehicle model fragment. fromJson makes two passes over the same object: first
 * for __typename, then after a rewind through VehicleDetailsAdapter. toJson writes the type name
 * and then lets VehicleDetailsAdapter add its fields into that same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.VehicleFragment.Model

object ItemWrapperAdapter : Adapter<Model> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val vehicleModel = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)
        // _typename!! throws NullPointerException when the object has no __typename key.
        return Model(
      __typename = _typename!!,
      vehicleModelFragment = vehicleModel
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Model) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.vehicleModelFragment)
    }
}
