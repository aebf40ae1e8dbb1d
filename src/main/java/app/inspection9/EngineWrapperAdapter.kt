/*
 * Reads and writes InspectionDetailsFragment.Flags. __typename is handled here, and
 * FlagsFragmentAdapter reads the remaining fields from the rewound reader and writes them through
 * the same writer.
 */
package app.inspection9

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object EngineWrapperAdapter : b_2<InspectionDetailsFragment.Flags> {
    val fieldNames = listOf("__typename")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Flags {
        var typename: String? = null

        while (true) {
            // Any K0 result other than 0, the position of __typename in fieldNames, ends the loop.
            when (reader.K0(fieldNames)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val _flagsFragment = app.inspection9.FlagsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws when the object had no __typename, so Flags is never built with a null
        // type name.
        return InspectionDetailsFragment.Flags(typename!!, _flagsFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Flags
    ) {
        // __typename is written first, then FlagsFragmentAdapter appends its own fields through
        // the same writer.
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        app.inspection9.FlagsFragmentAdapter.toJson(writer, customScalarAdapters, value.flagsFragment)
    }

}
