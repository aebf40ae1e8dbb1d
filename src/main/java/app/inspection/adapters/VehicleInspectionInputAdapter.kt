package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.Optional2
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.MsiSubmitEcodeMutation

/**
 * Writes the MsiSubmitEcodeMutation variables; reading is not supported and always throws.
 */
@Suppress("UNCHECKED_CAST")
object VehicleInspectionInputAdapter : ResponseAdapter<MsiSubmitEcodeMutation> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      MsiSubmitEcodeMutation {
    // Variables are only sent, never parsed back from a response.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: MsiSubmitEcodeMutation
  ) {
    writer.name("vin")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.vin)

    // Absent optionals are left out of the JSON entirely rather than written as null, so the field
    // is omitted from the request.
    if (value.inspectionId is Optional2.Present) {
      writer.name("inspectionId")
      Adapters.presentAdapterOf(Adapters.idAdapter).toJson(writer, customScalarAdapters,
          value.inspectionId as Optional2.Present)
    }

    writer.name("ecode")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.ecode)
    writer.name("year")
    Adapters.scalarAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("branch")
    Adapters.scalarAdapter.toJson(writer, customScalarAdapters, value.branch)
    // Present may still carry a null string, since the inner adapter is the optional one, so null
    // is sent explicitly.
    if (value.licensePlate is Optional2.Present) {
      writer.name("licensePlate")
      Adapters.presentAdapterOf(Adapters.optionalStringAdapter).toJson(writer, customScalarAdapters,
          value.licensePlate as Optional2.Present)
    }

    // Same rule as licensePlate: skipped when absent, and can be written as null when present.
    if (value.externalId is Optional2.Present) {
      writer.name("externalId")
      Adapters.presentAdapterOf(Adapters.optionalStringAdapter).toJson(writer, customScalarAdapters,
          value.externalId as Optional2.Present)
    }

    writer.name("withAuctionData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
