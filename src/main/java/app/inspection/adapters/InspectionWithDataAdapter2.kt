/*
 * Writes the variables of UpdatePiInspectionMutation as the fields of one JSON object, and
 * fromJson refuses to read them back. Most fields come in pairs: a "with..." flag followed by its
 * data. The writes form a chain in which writer.name, a NullableScalarWriter helper and the next
 * object or list adapter each hand off to the next call. Moving, adding or dropping one call
 * therefore pairs names with the wrong values. Only the two Optional fields can be left out of the
 * output.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import app.inspection2.UpdatePiInspectionMutation
import app.graphql.adapters.VehicleInputAdapter as AdditionalDataAdapter
import app.graphql.adapters.ColorInfoAdapter2
import app.graphql.adapters.DamageReportAdapter
import app.graphql.adapters.ImageAdapter
import app.graphql.adapters.MediaUrlAdapter
import app.graphql.adapters.RepairInfoAdapter
import app.graphql.adapters.RoadworthinessAdapter
import app.graphql.adapters.ServiceBookAdapter2
import app.graphql.adapters.ServiceBookAppointmentsAdapter
import app.graphql.adapters.TuningAdapter
import app.graphql.adapters.WheelAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object InspectionWithDataAdapter2 : Adapter<UpdatePiInspectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePiInspectionMutation {
    // Mutation variables are only serialized, so any attempt to parse them fails here.
    throw IllegalStateException("Mutation(s) deserialization should never be called!")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation,
  ) {
    // Trace: this name is written first. The first helper then writes inspectionId's value and
    // "withAdditionalData", the second writes that flag and "additionalData", and
    // AdditionalDataAdapter fills in the object.
    writer.name("inspectionId")
    // Each helper writes the value and then the name of the following field
    NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters,
        "withAdditionalData")
    NullableScalarWriter.writeValueAndName(value.withAdditionalData, BooleanAdapter, writer, customScalarAdapters,
        "additionalData")
    // obj(false) wraps the additional data in its own braces as the value of "additionalData".
    AdditionalDataAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.additionalData)
    // Object and list adapters write no name after their value, so an explicit writer.name
    // restarts the chain after each of them.
    writer.name("additionalInfoData")
    ColorInfoAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.additionalInfoData)
    writer.name("withWheelsPrimary")
    NullableScalarWriter.writeValueAndName(value.withWheelsPrimary, BooleanAdapter, writer, customScalarAdapters,
        "wheelsPrimary")
    // list() writes a JSON array with one braced object per wheel, and without nullable() the list
    // itself must be non-null.
    WheelAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.wheelsPrimary)
    writer.name("withWheelsSecondary")
    NullableScalarWriter.writeValueAndName(value.withWheelsSecondary, BooleanAdapter, writer, customScalarAdapters,
        "wheelsSecondary")
    WheelAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.wheelsSecondary)
    writer.name("withServiceData")
    NullableScalarWriter.writeValueAndName(value.withServiceData, BooleanAdapter, writer, customScalarAdapters,
        "serviceData")
    ServiceBookAppointmentsAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.serviceData)
    writer.name("withAccidents")
    NullableScalarWriter.writeValueAndName(value.withAccidents, BooleanAdapter, writer, customScalarAdapters,
        "accidents")
    RepairInfoAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.accidents)
    writer.name("withCondition")
    NullableScalarWriter.writeValueAndName(value.withCondition, BooleanAdapter, writer, customScalarAdapters,
        "condition")
    TuningAdapter.obj(false).toJson(writer, customScalarAdapters, value.condition)
    writer.name("withVehicleSingleImage")
    NullableScalarWriter.writeValueAndName(value.withVehicleSingleImage, BooleanAdapter, writer,
        customScalarAdapters, "singleImage")
    ImageAdapter.obj(false).toJson(writer, customScalarAdapters, value.singleImage)
    writer.name("withVehicleImages")
    NullableScalarWriter.writeValueAndName(value.withVehicleImages, BooleanAdapter, writer, customScalarAdapters,
        "images")
    ImageAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.images)
    writer.name("withVehicleDamageTags")
    NullableScalarWriter.writeValueAndName(value.withVehicleDamageTags, BooleanAdapter, writer,
        customScalarAdapters, "damageTags")
    DamageReportAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.damageTags)
    writer.name("withVehicleDamages")
    NullableScalarWriter.writeValueAndName(value.withVehicleDamages, BooleanAdapter, writer, customScalarAdapters,
        "damages")
    DamageReportAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.damages)
    writer.name("withTechnicalInspection")
    // Two flags come in a row here. This helper writes withTechnicalInspection's value and
    // "withTechnicalInspectionReport", and the next writes that flag and "technicalInspection", so
    // no writer.name is needed between them.
    NullableScalarWriter.writeValueAndName(value.withTechnicalInspection, BooleanAdapter, writer,
        customScalarAdapters, "withTechnicalInspectionReport")
    NullableScalarWriter.writeValueAndName(value.withTechnicalInspectionReport, BooleanAdapter, writer,
        customScalarAdapters, "technicalInspection")
    ServiceBookAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.technicalInspection)
    writer.name("withVehicleCondition")
    NullableScalarWriter.writeValueAndName(value.withVehicleCondition, BooleanAdapter, writer,
        customScalarAdapters, "vehicleConditions")
    RoadworthinessAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.vehicleConditions)
    // Absent optional fields are left out entirely
    if (value.technicalInspectionReport is Optional.Present) {
      writer.name("technicalInspectionReport")
      // Example: Present(null) writes "technicalInspectionReport": null through nullable(), while
      // Absent writes no key at all. present() unwraps the Present value for MediaUrlAdapter.
      MediaUrlAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.technicalInspectionReport)
    }
    writer.name("withOtherNotes")
    // This is written directly with BooleanAdapter, so it must be a non-null Boolean, and the next
    // field needs its own name call.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withOtherNotes)
    if (value.otherNote is Optional.Present) {
      writer.name("otherNote")
      // NullableStringAdapter turns a present null into JSON null and writes a present string as
      // is.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otherNote)
    }
    writer.name("withAuctionData")
    NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters,
        "withDirectAuctionSoldData")
    // Ends the chain with a direct write because no field follows, and it takes a non-null
    // Boolean.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
