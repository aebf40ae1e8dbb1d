package api.adapters

import app.graphql.operations.MSISubmitVinMutation
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2

object VinInputAdapter {

    /**
     * vin is always written; the other variables only when present.
     */
    fun writeFields(writer: h_2, customScalarAdapters: j_2, value: MSISubmitVinMutation) {
        writer.V0("vin")
        d_2.a.b(writer, customScalarAdapters, value.vin)
        // Absent optionals are skipped so their keys are left out rather than sent as null.
        if (value.vinCheckDigit is x_2.c_2) {
            writer.V0("vinCheckDigit")
            // The nullable wrapper still allows a present value to be null.
            d_2.d(d_2.j).b(writer, customScalarAdapters, value.vinCheckDigit)
        }
        if (value.branch is x_2.c_2) {
            writer.V0("branch")
            d_2.d(d_2.j).b(writer, customScalarAdapters, value.branch)
        }
        if (value.inspectionId is x_2.c_2) {
            writer.V0("inspectionId")
            d_2.d(d_2.j).b(writer, customScalarAdapters, value.inspectionId)
        }
        if (value.externalId is x_2.c_2) {
            writer.V0("externalId")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId)
        }
        if (value.licensePlate is x_2.c_2) {
            writer.V0("licensePlate")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.licensePlate)
        }
    }
}
