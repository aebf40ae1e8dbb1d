package app.inspection.adapters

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
import app.inspection2.InspectionData

/**
 * Writes the input variables of [InspectionData]; optional values are only
 * written when present.
 */
object InspectionInputAdapter3 {
  /**
   * Each writeValueAndName call writes the value for the name already opened and then opens the
   * next name, so the following line must write that next value. Changing the order of fields or
   * the trailing names breaks how names and values line up.
   */
  fun writeInputVariables(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: InspectionData,
  ) {
    writer.V0("sellerInfo")
    l8.d_2.c(
      InspectionAdapter,
      false
    ).b(writer, customScalarAdapters, value.sellerInfo)
    writer.V0("withSellerInfo")
    // Writes withSellerInfo and opens inspectionId, whose value the next line writes.
    serialization.BooleanWriter.writeValueAndName(
      value.withSellerInfo,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "inspectionId"
    )
    l8.d_2.b.b(writer, customScalarAdapters, value.inspectionId)
    writer.V0("answers")
    l8.d_2.a(l8.d_2.b).b(writer, customScalarAdapters, value.answers)
    writer.V0("withTestDrive")
    serialization.BooleanWriter.writeValueAndName(
      value.withTestDrive,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "canReadMileage"
    )
    l8.d_2.f.b(writer, customScalarAdapters, value.canReadMileage)
    // Optional input: mileage is written only when present (c_2); when absent, both its name and
    // value are left out.
    if (value.mileage is l8.x_2.c_2) {
      writer.V0("mileage")
      l8.d_2.d(l8.d_2.j).b(writer, customScalarAdapters, value.mileage)
    }
    writer.V0("withMileage")
    serialization.BooleanWriter.writeValueAndName(
      value.withMileage,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "vinNote"
    )
    l8.d_2.a.b(writer, customScalarAdapters, value.vinNote)
    writer.V0("withVinNote")
    // Opens additionalCarImages; its list of images is written next.
    serialization.BooleanWriter.writeValueAndName(
      value.withVinNote,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "additionalCarImages"
    )
    l8.d_2.a(l8.d_2.c(
      ImageAdapter,
      false
    )).b(writer, customScalarAdapters, value.additionalCarImages)
    writer.V0("withAdditionalCarImages")
    serialization.BooleanWriter.writeValueAndName(
      value.withAdditionalCarImages,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "additionalData"
    )
    l8.d_2.c(
      CarRegistrationAdapter,
      false
    ).b(writer, customScalarAdapters, value.additionalData)
    writer.V0("withAdditionalData")
    serialization.BooleanWriter.writeValueAndName(
      value.withAdditionalData,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "images"
    )
    l8.d_2.a(l8.d_2.c(
      ImageAdapter,
      false
    )).b(writer, customScalarAdapters, value.images)
    writer.V0("withVehicleImages")
    serialization.BooleanWriter.writeValueAndName(
      value.withVehicleImages,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "otherNotes"
    )
    l8.d_2.a.b(writer, customScalarAdapters, value.otherNotes)
    writer.V0("withOtherNotes")
    serialization.BooleanWriter.writeValueAndName(
      value.withOtherNotes,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "accidents"
    )
    l8.d_2.a(l8.d_2.c(
      RepairDataInputAdapter,
      false
    )).b(writer, customScalarAdapters, value.accidents)
    // withAccidents is written directly because the next field is optional and may be skipped, so
    // it cannot open a name in advance.
    writer.V0("withAccidents")
    l8.d_2.f.b(writer, customScalarAdapters, value.withAccidents)
    // hasHadAccident is left out entirely when absent, as with mileage.
    if (value.hasHadAccident is l8.x_2.c_2) {
      writer.V0("hasHadAccident")
      l8.d_2.d(l8.d_2.k).b(writer, customScalarAdapters, value.hasHadAccident)
    }
    writer.V0("damages")
    l8.d_2.a(l8.d_2.c(
      DamageReportAdapter,
      false
    )).b(writer, customScalarAdapters, value.damages)
    writer.V0("withVehicleDamages")
    serialization.BooleanWriter.writeValueAndName(
      value.withVehicleDamages,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "highlights"
    )
    l8.d_2.a(l8.d_2.c(
      ImageSetAdapter,
      false
    )).b(writer, customScalarAdapters, value.highlights)
    writer.V0("withHighlights")
    // This call opens withInstalledWheels, and the next call writes its value and opens
    // installedWheels, so two helpers run back to back with no V0.
    serialization.BooleanWriter.writeValueAndName(
      value.withHighlights,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withInstalledWheels"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withInstalledWheels,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "installedWheels"
    )
    l8.d_2.a(l8.d_2.c(
      TireInputAdapter,
      false
    )).b(writer, customScalarAdapters, value.installedWheels)
    writer.V0("withExtraWheels")
    serialization.BooleanWriter.writeValueAndName(
      value.withExtraWheels,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "extraWheels"
    )
    l8.d_2.a(l8.d_2.c(
      TireInputAdapter,
      false
    )).b(writer, customScalarAdapters, value.extraWheels)
    writer.V0("gardeRa")
    l8.d_2.c(
      CarSidesInputAdapter,
      false
    ).b(writer, customScalarAdapters, value.gardeRa)
    // Written directly because extendedGardeRa may be skipped.
    writer.V0("withGardeRa")
    l8.d_2.f.b(writer, customScalarAdapters, value.withGardeRa)
    if (value.extendedGardeRa is l8.x_2.c_2) {
      writer.V0("extendedGardeRa")
      // When present, the value may still be null, or a list of area inputs.
      l8.d_2.d(l8.d_2.b(l8.d_2.a(l8.d_2.c(AreaInputAdapter, false)))).b(writer, customScalarAdapters, value.extendedGardeRa)
    }
    writer.V0("isGardeRaChecked")
    // Starts a chain of helpers that runs through withExtendedGardeRa into otherInfoData.
    serialization.BooleanWriter.writeValueAndName(
      value.isGardeRaChecked,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withExtendedGardeRa"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withExtendedGardeRa,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "otherInfoData"
    )
    l8.d_2.c(ColorInfoAdapter, false).b(writer, customScalarAdapters, value.otherInfoData)
    writer.V0("withOtherInfoData")
    serialization.BooleanWriter.writeValueAndName(
      value.withOtherInfoData,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withEquipments"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withEquipments,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "equipments"
    )
    l8.d_2.a(l8.d_2.c(
      IdSourceInputAdapter,
      false
    )).b(writer, customScalarAdapters, value.equipments)
    writer.V0("withBrakes")
    serialization.BooleanWriter.writeValueAndName(
      value.withBrakes,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "brakes"
    )
    l8.d_2.a(l8.d_2.c(
      AreaConditionAdapter,
      false
    )).b(writer, customScalarAdapters, value.brakes)
    writer.V0("serviceData")
    l8.d_2.c(
      ServiceBookAdapter,
      false
    ).b(writer, customScalarAdapters, value.serviceData)
    writer.V0("withServiceData")
    serialization.BooleanWriter.writeValueAndName(
      value.withServiceData,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withOtherEquipmentNote"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withOtherEquipmentNote,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "otherEquipmentNote"
    )
    l8.d_2.a.b(writer, customScalarAdapters, value.otherEquipmentNote)
    writer.V0("withAuctionData")
    // Three booleans in a chain; the last opens electricCar, written below.
    serialization.BooleanWriter.writeValueAndName(
      value.withAuctionData,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withDirectAuctionSoldData"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withDirectAuctionSoldData,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "withElectricCar"
    )
    serialization.BooleanWriter.writeValueAndName(
      value.withElectricCar,
      l8.d_2.f,
      writer,
      customScalarAdapters,
      "electricCar"
    )
    l8.d_2.c(
      BatteryInfoAdapter,
      false
    ).b(writer, customScalarAdapters, value.electricCar)
  }
}
