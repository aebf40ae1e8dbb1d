/*
 * Writes the variables of PiSubmitEcodeMutation as JSON name/value pairs into an object the caller
 * has opened. Reading is not supported, and fromJson throws UnsupportedOperationException.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.PiSubmitEcodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VinInputAdapter : Adapter<PiSubmitEcodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PiSubmitEcodeMutation {
    throw UnsupportedOperationException()
  }

  /**
   * Fields go out in a fixed order: vin, inspectionId, ecode, year, branch, licensePlate,
   * externalId, then the two flags. vin, ecode, year, branch and both flags are written
   * unconditionally.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PiSubmitEcodeMutation) {
    writer.name("vin").also {
      StringAdapter.toJson(writer, customScalarAdapters, value.vin)
    }
    // Optional fields are written only when Present. For example, inspectionId = Optional.Absent
    // leaves the key out entirely, Optional.Present(42) writes 42, and Optional.Present(null)
    // writes an explicit JSON null.
    if (value.inspectionId is Optional.Present) {
      writer.name("inspectionId").also {
        // present() unwraps the Optional.Present before NullableIntAdapter writes the inner value,
        // which may itself be null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.inspectionId)
      }
    }
    writer.name("ecode").also {
      StringAdapter.toJson(writer, customScalarAdapters, value.ecode)
    }
    writer.name("year").also {
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
    }
    writer.name("branch").also {
      IntAdapter.toJson(writer, customScalarAdapters, value.branch)
    }
    // The same Present check guards licensePlate and externalId, both written through
    // NullableStringAdapter.
    if (value.licensePlate is Optional.Present) {
      writer.name("licensePlate").also {
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
      }
    }
    if (value.externalId is Optional.Present) {
      writer.name("externalId").also {
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
      }
    }
    writer.name("withAuctionData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.name("withDirectAuctionSoldData").also {
      BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
