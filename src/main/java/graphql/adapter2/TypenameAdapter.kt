package graphql.adapter2

import app.nordeto.GetNordeToQuery.GetNordeTo
import app.pricing2.NordeToFragmentAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object TypenameAdapter : b_2<GetNordeTo> {
    override fun a(reader: g_2, customScalarAdapters: j_2): GetNordeTo {
        var typename: String? = null

        while (true) {
            // Only __typename is read here; any other field ends the loop.
            when (reader.K0(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader is rewound so the fragment adapter can read the same object again from its
        // start.
        reader.rewind()
        val nordeToFragment = NordeToFragmentAdapter.fromReader(reader, customScalarAdapters)
        // A response without __typename fails on the non-null assertion.
        return GetNordeTo(
            typename = typename!!,
            nordeToFragment = nordeToFragment,
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetNordeTo) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // This property is read but its value is not used.
        NordeToFragmentAdapter.fieldNames
        NordeToFragmentAdapter.writeTo(writer, customScalarAdapters, value.nordeToFragment)
    }

    val FIELD_NAMES = listOf("__typename")
}
