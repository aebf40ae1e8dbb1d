package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitVinQuery
import scalarwriting.NullableScalarWriter
import booleanwriting.BooleanWriter
import l8.d_2
import l8.j_2
import p8.h_2

/**
 * Writes the CheckBeforeSubmitVinQuery variables in a fixed order: vin, branchId, evaluationType,
 * withAuctionData, withDirectAuctionSoldData.
 */
object VinInputWriter {
    @JvmStatic
    fun writeInputFields(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CheckBeforeSubmitVinQuery,
    ) {
        writer.V0("vin")
        // vin is written with the d_2.g adapter, not a nullable one.
        d_2.g.b(writer, customScalarAdapters, value.vin)
        writer.V0("branchId")
        NullableScalarWriter.writeValueThenName(value.branchId,
            d_2.b,
            writer,
            customScalarAdapters,
            "evaluationType")
        // Writes the raw value of the enum under the name opened by the helper call above.
        writer.H(value.evaluationType.rawValue)
        // Name has to be written here, because the enum write does not open the next field.
        writer.V0("withAuctionData")
        BooleanWriter.writeValueThenName(value.withAuctionData,
            d_2.f,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        d_2.f.b(writer,
            customScalarAdapters,
            value.withDirectAuctionSoldData)
    }
}
