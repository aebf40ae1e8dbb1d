package app.vehicle

import app.vehicle.VehicleHolder.Vehicle

/**
 * Reads __typename, then reads the vehicle fragment from the same JSON object.
 */
object TypenameWrapperAdapter : l8.b_2<Vehicle> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): Vehicle {
        var _typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_FIELDS)) {
                0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // Without the rewind above, the fragment reader would start after __typename and miss
        // earlier fields.
        val vehicleFragment = VehicleDataAdapter.readVehicle(reader, customScalarAdapters)
        // A missing __typename throws here.
        return Vehicle(
            typename = _typename!!,
            vehicleFragment = vehicleFragment)
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: Vehicle) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // The fragment fields follow __typename in the same object, not a nested one.
        VehicleDataAdapter.writeVehicle(writer, customScalarAdapters, value.vehicleFragment)
    }

}
