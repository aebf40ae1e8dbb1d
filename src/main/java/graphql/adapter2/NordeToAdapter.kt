package graphql.adapter2

import app.nordeto.GetNordeToQuery.Data
import app.nordeto.GetNordeToQuery.GetNordeTo
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object NordeToAdapter : b_2<Data> {
    override fun a(reader: g_2, customScalarAdapters: j_2): Data {
        var getNordeTo: GetNordeTo? = null

        while (true) {
            // Reads fields until the reader reports no more known names, then builds the result; a
            // missing getNordeTo throws on the non-null assertion.
            when (reader.K0(FIELD_NAMES)) {
                0 -> getNordeTo = d_2.c(TypenameAdapter, true)
                    .a(reader, customScalarAdapters)
                else -> return Data(
                    nordeTo = getNordeTo!!,
                )
            }
        }
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: Data) {
        // The field name is written before its value, matching the name read back by the reader.
        writer.V0("getNordeTo")
        d_2.c(TypenameAdapter, true).b(writer, customScalarAdapters, value.nordeTo)
    }

    val FIELD_NAMES = listOf("getNordeTo")
}
