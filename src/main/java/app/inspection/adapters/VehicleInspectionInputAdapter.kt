/*
 * Writes the MsiSubmitEcodeMutation variables into an object opened by the caller. vin, ecode,
 * year and branch are always written, while inspectionId, licensePlate and externalId are written
 * only when Present, and the two Boolean flags close the list. fromJson throws because inputs are
 * not read.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional as Optional2
import com.apollographql.apollo3.api.Adapter
import app.inspection2.MsiSubmitEcodeMutation

@Suppress("UNCHECKED_CAST")
object VehicleInspectionInputAdapter : Adapter<MsiSubmitEcodeMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MsiSubmitEcodeMutation {
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MsiSubmitEcodeMutation
  ) {
    writer.name("vin")
    StringAdapter.toJson(writer, customScalarAdapters, value.vin)

    // An Absent Optional writes no key at all, so the field is left out rather than sent as null.
    if (value.inspectionId is Optional2.Present) {
      writer.name("inspectionId")
      // StringAdapter.present() writes the value held by the Present wrapper with StringAdapter,
      // unlike the nullable adapter used for licensePlate and externalId.
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.inspectionId as Optional2.Present)
    }

    writer.name("ecode")
    StringAdapter.toJson(writer, customScalarAdapters, value.ecode)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("branch")
    IntAdapter.toJson(writer, customScalarAdapters, value.branch)
    // NullableStringAdapter allows Present(null). For example, licensePlate =
    // Optional.Present(null) writes "licensePlate": null, while Optional.Absent writes nothing.
    if (value.licensePlate is Optional2.Present) {
      writer.name("licensePlate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.licensePlate as Optional2.Present)
    }

    if (value.externalId is Optional2.Present) {
      writer.name("externalId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.externalId as Optional2.Present)
    }

    // Both flags are plain Booleans and are written on every call.
    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
