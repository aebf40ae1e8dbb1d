/*
 * Serializes every variable of UpdateInspectionMutation in one fixed order. The method opens no
 * object of its own, so it must be called while the writer is inside one. The name of each field
 * is either written with writer.name or passed as the last argument of the NullableScalarWriter
 * call just before it, which makes the order of calls part of the output format. Fields held as
 * Optional are written only when Present. The value written just before each such field goes
 * through BooleanAdapter, which adds no trailing name.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.AreaConditionAdapter
import app.graphql.adapters.AreaInputAdapter
import app.graphql.adapters.BatteryInfoAdapter
import app.graphql.adapters.CarRegistrationAdapter
import app.graphql.adapters.CarSidesInputAdapter
import app.graphql.adapters.ColorInfoAdapter
import app.graphql.adapters.DamageReportAdapter
import app.graphql.adapters.IdSourceInputAdapter
import app.graphql.adapters.ImageAdapter
import app.graphql.adapters.ImageSetAdapter
import app.graphql.adapters.InspectionAdapter
import app.graphql.adapters.RepairDataInputAdapter
import app.graphql.adapters.ServiceBookAdapter
import app.graphql.adapters.TireInputAdapter
import app.inspection2.UpdateInspectionMutation as InspectionData

/**
 * Writes the input variables of [InspectionData]; optional values are only
 * written when present.
 */
object InspectionInputAdapter3 {
  fun writeInputVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionData,
  ) {
    writer.name("sellerInfo")
    // obj() without buffering writes sellerInfo as a nested object straight to writer.
    InspectionAdapter.obj().toJson(writer, customScalarAdapters, value.sellerInfo)
    writer.name("withSellerInfo")
    // The last argument names the field that follows, so inspectionId is then written with no name
    // call of its own. Inserting a write between this call and the next value would put that value
    // under the wrong name.
    NullableScalarWriter.writeValueAndName(
      value.withSellerInfo,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "inspectionId"
    )
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("answers")
    // answers is a non-null JSON array of integers; list() writes each element with IntAdapter.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.answers)
    writer.name("withTestDrive")
    NullableScalarWriter.writeValueAndName(
      value.withTestDrive,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "canReadMileage"
    )
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canReadMileage)
    // For example, Absent writes neither name nor value, Present(null) writes "mileage": null, and
    // Present(42) writes 42. present() unwraps the Optional for NullableIntAdapter.
    if (value.mileage is Optional.Present) {
      writer.name("mileage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mileage)
    }
    // withMileage needs its own name call because the value before it came from a plain adapter,
    // which names nothing after itself.
    writer.name("withMileage")
    NullableScalarWriter.writeValueAndName(
      value.withMileage,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "vinNote"
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.vinNote)
    writer.name("withVinNote")
    NullableScalarWriter.writeValueAndName(
      value.withVinNote,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "additionalCarImages"
    )
    // additionalCarImages and the later images field share ImageAdapter; each is written as a
    // non-null list of objects.
    ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.additionalCarImages)
    writer.name("withAdditionalCarImages")
    NullableScalarWriter.writeValueAndName(
      value.withAdditionalCarImages,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "additionalData"
    )
    CarRegistrationAdapter.obj().toJson(writer, customScalarAdapters, value.additionalData)
    writer.name("withAdditionalData")
    NullableScalarWriter.writeValueAndName(
      value.withAdditionalData,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "images"
    )
    ImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.images)
    writer.name("withVehicleImages")
    NullableScalarWriter.writeValueAndName(
      value.withVehicleImages,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "otherNotes"
    )
    StringAdapter.toJson(writer, customScalarAdapters, value.otherNotes)
    writer.name("withOtherNotes")
    NullableScalarWriter.writeValueAndName(
      value.withOtherNotes,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "accidents"
    )
    RepairDataInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.accidents)
    writer.name("withAccidents")
    // BooleanAdapter is used here, with no trailing name, because hasHadAccident after it may be
    // left out entirely.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAccidents)
    if (value.hasHadAccident is Optional.Present) {
      writer.name("hasHadAccident")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasHadAccident)
    }
    writer.name("damages")
    DamageReportAdapter.obj().list().toJson(writer, customScalarAdapters, value.damages)
    writer.name("withVehicleDamages")
    NullableScalarWriter.writeValueAndName(
      value.withVehicleDamages,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "highlights"
    )
    // highlights is written as a non-null list of objects through ImageSetAdapter.
    ImageSetAdapter.obj().list().toJson(writer, customScalarAdapters, value.highlights)
    writer.name("withHighlights")
    NullableScalarWriter.writeValueAndName(
      value.withHighlights,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withInstalledWheels"
    )
    // No writer.name call precedes this, because the withHighlights helper call above already took
    // "withInstalledWheels". The same holds wherever one helper call directly follows another, as
    // for withExtendedGardeRa, withEquipments, withOtherEquipmentNote, withDirectAuctionSoldData
    // and withElectricCar.
    NullableScalarWriter.writeValueAndName(
      value.withInstalledWheels,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "installedWheels"
    )
    // installedWheels and extraWheels share TireInputAdapter; each is written as a non-null list
    // of objects.
    TireInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.installedWheels)
    writer.name("withExtraWheels")
    NullableScalarWriter.writeValueAndName(
      value.withExtraWheels,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "extraWheels"
    )
    TireInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.extraWheels)
    writer.name("gardeRa")
    CarSidesInputAdapter.obj().toJson(writer, customScalarAdapters, value.gardeRa)
    // Written directly because extendedGardeRa may be skipped.
    writer.name("withGardeRa")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withGardeRa)
    if (value.extendedGardeRa is Optional.Present) {
      writer.name("extendedGardeRa")
      // nullable() comes before present(), so Present(null) writes a JSON null, while a present
      // list writes an array of AreaInputAdapter objects.
      AreaInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.extendedGardeRa)
    }
    writer.name("isGardeRaChecked")
    // Starts a chain of helpers that runs through withExtendedGardeRa into otherInfoData.
    NullableScalarWriter.writeValueAndName(
      value.isGardeRaChecked,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withExtendedGardeRa"
    )
    NullableScalarWriter.writeValueAndName(
      value.withExtendedGardeRa,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "otherInfoData"
    )
    // otherInfoData follows without a name call; its name came from the withExtendedGardeRa helper
    // call above.
    ColorInfoAdapter.obj().toJson(writer, customScalarAdapters, value.otherInfoData)
    writer.name("withOtherInfoData")
    NullableScalarWriter.writeValueAndName(
      value.withOtherInfoData,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withEquipments"
    )
    NullableScalarWriter.writeValueAndName(
      value.withEquipments,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "equipments"
    )
    IdSourceInputAdapter.obj().list().toJson(writer, customScalarAdapters, value.equipments)
    writer.name("withBrakes")
    NullableScalarWriter.writeValueAndName(
      value.withBrakes,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "brakes"
    )
    // brakes is a non-null list of AreaConditionAdapter objects and leaves no trailing name.
    AreaConditionAdapter.obj().list().toJson(writer, customScalarAdapters, value.brakes)
    writer.name("serviceData")
    // serviceData has its own name call because brakes, written before it, went through a list
    // adapter that names nothing after itself.
    ServiceBookAdapter.obj().toJson(writer, customScalarAdapters, value.serviceData)
    writer.name("withServiceData")
    NullableScalarWriter.writeValueAndName(
      value.withServiceData,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withOtherEquipmentNote"
    )
    NullableScalarWriter.writeValueAndName(
      value.withOtherEquipmentNote,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "otherEquipmentNote"
    )
    // otherEquipmentNote goes through StringAdapter, so it has to be a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.otherEquipmentNote)
    writer.name("withAuctionData")
    NullableScalarWriter.writeValueAndName(
      value.withAuctionData,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withDirectAuctionSoldData"
    )
    NullableScalarWriter.writeValueAndName(
      value.withDirectAuctionSoldData,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "withElectricCar"
    )
    NullableScalarWriter.writeValueAndName(
      value.withElectricCar,
      BooleanAdapter,
      writer,
      customScalarAdapters,
      "electricCar"
    )
    // electricCar ends the sequence; its name came from the withElectricCar helper call, and
    // nothing is written after it.
    BatteryInfoAdapter.obj().toJson(writer, customScalarAdapters, value.electricCar)
  }
}
