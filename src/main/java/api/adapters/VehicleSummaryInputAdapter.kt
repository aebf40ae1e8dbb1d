package api.adapters

import app.graphql.operations.GetBuiltDatesQuery
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

object VehicleSummaryInputAdapter {
    fun writeVehicleSummaryInput(writer: h_2, customScalarAdapters: j_2, value: GetBuiltDatesQuery) {
        writer.V0("manufacturerId")
        // manufacturerId and mainTypeId are always sent; country is the only optional field here.
        d_2.a.b(writer, customScalarAdapters, value.manufacturerId)
        writer.V0("mainTypeId")
        d_2.a.b(writer, customScalarAdapters, value.mainTypeId)
        // Country is omitted entirely when absent rather than sent as null.
        if (value.country is x_2.c_2) {
            writer.V0("country")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.country)
        }
    }
}
