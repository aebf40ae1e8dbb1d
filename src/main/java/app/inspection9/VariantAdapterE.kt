/*
 * Produces VehicleFragment.Features from one JSON object. It reads __typename, rewinds, and lets
 * FinanceFlagsAdapter parse the object through its read method rather than fromJson. toJson writes
 * __typename and then calls FinanceFlagsAdapter.write on the same writer, so the fragment's fields
 * follow the type name without a field name between them.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterE : Adapter<VehicleFragment.Features> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Features {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val featuresFragment = FinanceFlagsAdapter.read(reader, customScalarAdapters)

        // Construction fails with NullPointerException when no __typename was found in the first
        // pass.
        return VehicleFragment.Features(
            __typename = __typename!!,
            featuresFragment = featuresFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.Features) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        FinanceFlagsAdapter.write(writer, customScalarAdapters, value.featuresFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
