/*
 * Reads and writes an InspectionDetailsFragment.Vehicle, whose JSON object holds __typename plus
 * the fields of a vehicle fragment. fromJson makes two passes over the same object: first for
 * __typename, then after a rewind through VehicleDataAdapter. toJson writes the type name and lets
 * VehicleDataAdapter add its fields into that same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.InspectionDetailsFragment.Vehicle

object TypenameWrapperAdapter : Adapter<Vehicle> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vehicle {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val vehicleFragment = VehicleDataAdapter.fromJson(reader, customScalarAdapters)
        // _typename!! throws NullPointerException if __typename was absent.
        return Vehicle(
            __typename = _typename!!,
            vehicleFragment = vehicleFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Vehicle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VehicleDataAdapter.toJson(writer, customScalarAdapters, value.vehicleFragment)
    }

}
