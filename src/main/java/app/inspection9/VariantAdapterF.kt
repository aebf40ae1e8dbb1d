/*
 * Builds VehicleFragment.Identifiers by reading the object twice: first only __typename, then,
 * after the rewind, the whole object through VehicleIdentifiersAdapter into identifiersFragment.
 * The write path puts __typename first and lets VehicleIdentifiersAdapter add its output right
 * after in the same writer.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterF : Adapter<VehicleFragment.Identifiers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Identifiers {
        var __typename: String? = null
        while (true) {
            // selectName can only return 0 for "__typename", so any other result ends this pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val identifiersFragment = VehicleIdentifiersAdapter.fromJson(reader, customScalarAdapters)

        // __typename!! makes the type name mandatory: an object without it throws rather than
        // producing Identifiers.
        return VehicleFragment.Identifiers(
            __typename = __typename!!,
            identifiersFragment = identifiersFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleFragment.Identifiers) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        VehicleIdentifiersAdapter.toJson(writer, customScalarAdapters, value.identifiersFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
