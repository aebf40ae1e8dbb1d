package api.adapters

import app.graphql.operations.GetMainTypeDetailsQuery
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

object VehicleDetailsInputAdapter {
    fun writeVehicleDetailsInput(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeDetailsQuery) {
        writer.V0("manufacturerId")
        // The four identifiers are always written; only country and locale are optional.
        d_2.a.b(writer, customScalarAdapters, value.manufacturerId)
        writer.V0("mainTypeId")
        d_2.a.b(writer, customScalarAdapters, value.mainTypeId)
        writer.V0("builtDate")
        d_2.a.b(writer, customScalarAdapters, value.builtDate)
        writer.V0("bodyTypeId")
        d_2.a.b(writer, customScalarAdapters, value.bodyTypeId)
        // Optional inputs are written only when present, so absent ones leave the field out rather
        // than sending null.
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
