/*
 * Produces the meta part of an inspection. A first pass over the object takes __typename, then the
 * reader is rewound so MetaFragmentAdapter can parse the same object into metaFragment. On output,
 * __typename is written first and MetaFragmentAdapter continues in the same writer, with no name
 * written before its output.
 */
package app.inspection9

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object VariantAdapterB : Adapter<InspectionDetailsFragment.Meta> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Meta {
        var __typename: String? = null
        while (true) {
            // Only index 0 has a branch, so the first selectName result other than 0 ends this
            // pass. Everything else in the object is left to MetaFragmentAdapter after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val metaFragment = MetaFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes __typename!! throw here, before any Meta is built.
        return InspectionDetailsFragment.Meta(
            __typename = __typename!!,
            metaFragment = metaFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Meta) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
        MetaFragmentAdapter.toJson(writer, customScalarAdapters, value.metaFragment)
    }

    val RESPONSE_NAMES = listOf<String>("__typename")
}
