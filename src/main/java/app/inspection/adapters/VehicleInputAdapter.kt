/*
 * Writes the variables of a PiSubmitVinMutation as named JSON fields on a writer already inside an
 * object. vin goes first, then the four Optional fields branch, licensePlate, externalId and
 * inspectionId, each only when present, and last withAuctionData and withDirectAuctionSoldData.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.PiSubmitVinMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.PiSubmitVinMutation
 */
object VehicleInputAdapter {

    @JvmStatic
    fun writeVehicle(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PiSubmitVinMutation
    ) {
        writer.name("vin")
        // vin is written with the non-null StringAdapter, so it is sent on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
        // Optional fields are written only when present as Optional.Present; otherwise both name and value
        // are left out.
        if (value.branch is Optional.Present) {
            writer.name("branch")
            // present() unwraps the Optional; for example Optional.Present(null) still writes
            // "branch" with a JSON null, whereas Optional.Present(3) writes 3.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.branch)
        }
        if (value.licensePlate is Optional.Present) {
            writer.name("licensePlate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
        }
        if (value.externalId is Optional.Present) {
            writer.name("externalId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
        }
        if (value.inspectionId is Optional.Present) {
            writer.name("inspectionId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.inspectionId)
        }
        writer.name("withAuctionData")
        // As with the other input writers in this package, the name handed to NullableScalarWriter
        // is that of the following field, withDirectAuctionSoldData.
        NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // withDirectAuctionSoldData goes through the non-null BooleanAdapter and is written on
        // every call.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
