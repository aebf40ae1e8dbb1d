/*
 * Reads and writes VehicleFragment.Interior, which pairs the object's __typename with a fragment
 * that SeatingAdapter decodes from the same JSON object. fromJson makes two passes over that
 * object: first for __typename, then, after rewind, for the fragment fields. toJson writes
 * __typename and lets SeatingAdapter append its fields to the same object.
 */
package app.vehicle

import app.vehicle.VehicleFragment.Interior
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ColorDetailsTypenameAdapter : Adapter<Interior> {
    val typenameField = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Interior {
        var typename: String? = null

        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val vehicleInteriorFragment = SeatingAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object has no __typename field.
        return Interior(typename!!, vehicleInteriorFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Interior) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SeatingAdapter.fieldNames
        SeatingAdapter.toJson(writer, customScalarAdapters, value.vehicleInteriorFragment)
    }
}
