/*
 * Supplies the vehicle field of InspectionAdapter. One pass reads __typename, the reader rewinds,
 * and VehicleAdapter parses the same object into vehicleFragment. InspectionAdapter wraps this
 * adapter in Adapters.c and Adapters.b. toJson writes __typename and then passes the writer to
 * VehicleAdapter without naming a field first.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterD : Adapter<InspectionDetailsFragment.Vehicle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Vehicle {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val vehicleFragment = VehicleAdapter.fromJson(reader, customScalarAdapters)

        // Any object that reaches this point must have carried __typename; otherwise __typename!!
        // throws NullPointerException.
        return InspectionDetailsFragment.Vehicle(
            __typename = __typename!!,
            vehicleFragment = vehicleFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Vehicle) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's output follows __typename directly, so the order here matches the order
        // fromJson reads in.
        VehicleAdapter.toJson(writer, customScalarAdapters, value.vehicleFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
