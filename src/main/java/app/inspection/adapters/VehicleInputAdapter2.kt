package app.inspection.adapters

import app.inspection2.SearchDuplicateInspectionQuery

/**
 * Writes query variables only; there is no reader because inputs are only sent.
 */
object VehicleInputAdapter2 {
    fun writeInput(writer: p8.h_2, customScalarAdapters: l8.j_2, value: SearchDuplicateInspectionQuery) {
        writer.V0("vin")
        l8.d_2.a.b(writer, customScalarAdapters, value.vin)
        writer.V0("branch")
        // branch goes through a different adapter than vin, so its type or nullability differs
        // from vin's.
        l8.d_2.b.b(writer, customScalarAdapters, value.branch)
        writer.V0("evaluationType")
        // Enums are sent as their raw string value.
        writer.H(value.evaluationType.rawValue)
        writer.V0("withAuctionData")
        l8.d_2.f.b(writer, customScalarAdapters, value.withAuctionData)
        writer.V0("withDirectAuctionSoldData")
        l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
