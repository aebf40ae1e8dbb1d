/*
 * Yields VehicleFragment.Image by reading __typename, rewinding, and handing the same object to
 * VehicleImageAdapter.read for imageFragment. On output, __typename is written and
 * VehicleImageAdapter.write continues in the same writer with no field name between.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterG : Adapter<VehicleFragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Image {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // This call must come after the rewind so that VehicleImageAdapter.read sees the object
        // from its first key.
        val imageFragment = VehicleImageAdapter.read(reader, customScalarAdapters)

        // If __typename was absent, __typename!! throws here and no Image is built.
        return VehicleFragment.Image(
            __typename = __typename!!,
            imageFragment = imageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.Image) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        VehicleImageAdapter.write(writer, customScalarAdapters, value.imageFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
