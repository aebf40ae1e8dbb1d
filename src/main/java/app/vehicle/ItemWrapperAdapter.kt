package app.vehicle

import app.vehicle.VehicleFragment.VehicleModelItem

/**
 * Reads __typename, then the vehicle model fragment from the same object.
 */
object ItemWrapperAdapter : l8.b_2<VehicleModelItem> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleModelItem {
        var _typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_FIELDS)) {
                0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // Depends on the rewind above; otherwise fields before __typename would be skipped.
        val vehicleModel = VehicleModelAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws here.
        return VehicleModelItem(
            typename = _typename!!,
            fragment = vehicleModel)
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleModelItem) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // The model fields are written flat into the object after __typename.
        VehicleModelAdapter.write(writer, customScalarAdapters, value.fragment)
    }
}
