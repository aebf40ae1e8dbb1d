package api.adapters

import app.graphql.operations.GetBodyTypesQuery
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

object ManufacturerInputAdapter {
    fun writeManufacturerInput(writer: h_2, customScalarAdapters: j_2, value: GetBodyTypesQuery) {
        writer.V0("manufacturerId")
        // manufacturerId, mainTypeId and builtDate are always written; only country and locale may
        // be left out.
        d_2.a.b(writer, customScalarAdapters, value.manufacturerId)
        writer.V0("mainTypeId")
        d_2.a.b(writer, customScalarAdapters, value.mainTypeId)
        writer.V0("builtDate")
        d_2.a.b(writer, customScalarAdapters, value.builtDate)
        // Optional inputs are sent only when present; absent ones are omitted, not sent as null.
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
