/*
 * Writes the five input variables of CheckBeforeSubmitLicensePlateQuery as consecutive name/value
 * pairs, in a fixed order, into an object that the caller has already opened and will close.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.CheckBeforeSubmitLicensePlateQuery
import com.apollographql.apollo3.api.StringAdapter

object LicensePlateInputAdapter {
    fun writeLicensePlateInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitLicensePlateQuery,
    ) {
        // Write licensePlate
        writer.name("licensePlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)

        // Write branchId
        writer.name("branchId")
        // branchId goes through AnyAdapter, which writes it according to its runtime type.
        AnyAdapter.toJson(writer, customScalarAdapters, value.branchId)

        // Write evaluationType: EvaluationType
        writer.name("evaluationType")
        // The enum is written as its rawValue directly on the writer, without an adapter, so
        // customScalarAdapters plays no part.
        writer.value(value.evaluationType.rawValue)

        // Write withAuctionData: Boolean
        writer.name("withAuctionData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)

        // Write withDirectAuctionSoldData: Boolean
        writer.name("withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
