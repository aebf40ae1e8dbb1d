/*
 * Wraps VehicleExteriorAdapter to produce VehicleFragment.Exterior. It reads __typename first,
 * rewinds, then hands the whole object to VehicleExteriorAdapter for exteriorFragment. Writing
 * reverses the steps: the name and value of __typename come first, then VehicleExteriorAdapter
 * writes directly after them in the same writer.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterC : Adapter<VehicleFragment.Exterior> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Exterior {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // This call must follow the rewind. Without it, VehicleExteriorAdapter would start
        // wherever the __typename pass stopped rather than at the object's start.
        val exteriorFragment = VehicleExteriorAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! throws when the object has no __typename, so every Exterior holds a
        // non-null type name.
        return VehicleFragment.Exterior(
            __typename = __typename!!,
            exteriorFragment = exteriorFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.Exterior) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        VehicleExteriorAdapter.toJson(writer, customScalarAdapters, value.exteriorFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
