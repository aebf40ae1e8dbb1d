package api.adapters

import app.graphql.operations.GetMainTypesQuery
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

object ManufacturerFilterInputAdapter {

    /**
     * manufacturerId is always written; country and locale only when present, so absent ones are
     * omitted, not sent as null.
     */
    fun writeFields(writer: h_2, customScalarAdapters: j_2, value: GetMainTypesQuery) {
        writer.V0("manufacturerId")
        d_2.a.b(writer, customScalarAdapters, value.manufacturerId)
        if (value.country is x_2.c_2) {
            writer.V0("country")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.country)
        }
        if (value.locale is x_2.c_2) {
            writer.V0("locale")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.locale)
        }
    }
}
