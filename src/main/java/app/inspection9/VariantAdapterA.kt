/*
 * Builds a VehicleFragment.Engine in two passes over one JSON object. The first pass keeps only
 * __typename; after the rewind, VehicleDetailsAdapter parses the whole object into engineFragment.
 * toJson mirrors this: it writes __typename, then lets VehicleDetailsAdapter write to the same
 * writer with no field name in between.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterA : Adapter<VehicleFragment.Engine> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Engine {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val engineFragment = VehicleDetailsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required. If the first pass never saw it, __typename!! throws
        // NullPointerException.
        return VehicleFragment.Engine(
            __typename = __typename!!,
            engineFragment = engineFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.Engine) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        VehicleDetailsAdapter.toJson(writer, customScalarAdapters, value.engineFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
