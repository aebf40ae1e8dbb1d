package api.adapters

import app.graphql.operations.UpdateLicensePlateMutation
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2
import util.NullableScalarWriter

object InspectionInputAdapter {
    fun writeInspectionInput(writer: h_2, customScalarAdapters: j_2, value: UpdateLicensePlateMutation) {
        writer.V0("inspectionId")
        // Each call writes the value, then the name of the following field.
        NullableScalarWriter.writeValueThenName(value.inspectionId, d_2.b, writer, customScalarAdapters, "branchId")
        NullableScalarWriter.writeValueThenName(value.branchId, d_2.b, writer, customScalarAdapters, "licensePlate")
        // licensePlate is always written; it is the value for the name opened by the previous
        // call.
        d_2.g.b(writer, customScalarAdapters, value.licensePlate)
        // externalId is written only when present, so an absent value omits the field entirely
        // rather than sending null.
        if (value.externalId is x_2.c_2) {
            writer.V0("externalId")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId)
        }
    }
}
