package app.inspection.adapters

import app.inspection2.PiSubmitVinMutation
import l8.d_2
import l8.j_2
import l8.x_2
import p8.h_2
import valuewriters.BooleanWriter

/**
 * @see app.inspection2.PiSubmitVinMutation
 */
object VehicleInputAdapter {

    @JvmStatic
    fun writeVehicle(
        writer: h_2,
        customScalarAdapters: j_2,
        value: PiSubmitVinMutation
    ) {
        writer.V0("vin")
        // vin is always written.
        d_2.a.b(writer, customScalarAdapters, value.vin)
        // Optional fields are written only when present as x_2.c_2; otherwise both name and value
        // are left out.
        if (value.branch is x_2.c_2) {
            writer.V0("branch")
            d_2.d(d_2.j).b(writer, customScalarAdapters, value.branch)
        }
        if (value.licensePlate is x_2.c_2) {
            writer.V0("licensePlate")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.licensePlate)
        }
        if (value.externalId is x_2.c_2) {
            writer.V0("externalId")
            d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId)
        }
        if (value.inspectionId is x_2.c_2) {
            writer.V0("inspectionId")
            d_2.d(d_2.j).b(writer, customScalarAdapters, value.inspectionId)
        }
        // The three trailing fields are always written, chained by name as in the other input
        // adapters.
        writer.V0("withAuctionData")
        BooleanWriter.writeThenName(value.withAuctionData, d_2.f, writer, customScalarAdapters, "withDirectAuctionSoldData")
        d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
