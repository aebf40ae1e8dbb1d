package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitLicensePlateQuery

/**
 * Writes the query variables as named fields into an object the caller has already opened.
 */
object LicensePlateInputAdapter {
    fun writeLicensePlateInput(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitLicensePlateQuery,
    ) {
        // Write licensePlate
        writer.name("licensePlate")
        // licensePlate is written as a non-null string.
        nonNullString.toJson(writer, customScalarAdapters, value.licensePlate)

        // Write branchId
        writer.name("branchId")
        Adapters.any.toJson(writer, customScalarAdapters, value.branchId)

        // Write evaluationType: EvaluationType
        writer.name("evaluationType")
        // The enum is sent as its rawValue string, not as its Kotlin name.
        writer.value(value.evaluationType.rawValue)

        // Write withAuctionData: Boolean
        writer.name("withAuctionData")
        // Both boolean flags are always written, even when false.
        Adapters.boolean.toJson(writer, customScalarAdapters, value.withAuctionData)

        // Write withDirectAuctionSoldData: Boolean
        writer.name("withDirectAuctionSoldData")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
