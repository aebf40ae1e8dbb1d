package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.MsiAdditionalDataInput

/**
 * Serializes MsiAdditionalDataInput as a GraphQL input object; reading one is not supported and
 * throws.
 */
object CarRegistrationAdapter : b_2<MsiAdditionalDataInput> {
  // Input types are only ever written, never read back.
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): MsiAdditionalDataInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Every field is optional: a field is written only when its value is x_2.c_2, so anything else
   * leaves the key out of the object entirely.
   */
  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: MsiAdditionalDataInput,
  ) {
    if (value.carRegistrationImages is x_2.c_2) {
      writer.V0("carRegistrationImages")
      // The wrapper chain around ImageAdapter is built from the inside out, so each list element
      // is written through ImageAdapter.
      d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false)))).b(
          writer, customScalarAdapters, value.carRegistrationImages)
    }

    if (value.certificateImages is x_2.c_2) {
      writer.V0("certificateImages")
      d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false)))).b(
          writer, customScalarAdapters, value.certificateImages)
    }

    if (value.co2Emission is x_2.c_2) {
      writer.V0("co2Emission")
      // The decimal adapter comes from customScalarAdapters at write time, so DecimalTypes.DECIMAL
      // must be registered there or this write fails.
      d_2.d(d_2.b(customScalarAdapters.e<Any>(DecimalTypes.DECIMAL))).b(writer, customScalarAdapters, value.co2Emission)
    }

    if (value.co2EmissionAvailable is x_2.c_2) {
      writer.V0("co2EmissionAvailable")
      // d_2.k is the adapter shared by every boolean flag in this file, such as the *Available
      // fields and isFinanced.
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.co2EmissionAvailable)
    }

    if (value.commercialUseType is x_2.c_2) {
      writer.V0("commercialUseType")
      d_2.d(d_2.b(ProductEnumAdapter)).b(writer, customScalarAdapters, value.commercialUseType)
    }

    if (value.countryOfOrigin is x_2.c_2) {
      writer.V0("countryOfOrigin")
      d_2.d(d_2.b(ModeCodeAdapter)).b(writer, customScalarAdapters, value.countryOfOrigin)
    }

    if (value.countryOfRegistration is x_2.c_2) {
      writer.V0("countryOfRegistration")
      d_2.d(d_2.b(ModeCodeAdapter)).b(writer, customScalarAdapters, value.countryOfRegistration)
    }

    if (value.currentOwnerType is x_2.c_2) {
      writer.V0("currentOwnerType")
      d_2.d(d_2.b(ReasonEnumAdapter)).b(writer, customScalarAdapters, value.currentOwnerType)
    }

    if (value.envClass is x_2.c_2) {
      writer.V0("envClass")
      d_2.d(d_2.b(FuelTypeAdapter)).b(writer, customScalarAdapters, value.envClass)
    }

    if (value.externalId is x_2.c_2) {
      writer.V0("externalId")
      // d_2.i is the adapter for string fields, used here and for licensePlate.
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId)
    }

    if (value.firstRegistrationDate is x_2.c_2) {
      writer.V0("firstRegistrationDate")
      // The date adapter is looked up the same way as the decimal one and depends on
      // DateTypes.DATE being registered.
      d_2.d(d_2.b(customScalarAdapters.e<Any>(DateTypes.DATE))).b(writer, customScalarAdapters, value.firstRegistrationDate)
    }

    if (value.firstRegistrationDateAvailable is x_2.c_2) {
      writer.V0("firstRegistrationDateAvailable")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
    }

    if (value.inventoryType is x_2.c_2) {
      writer.V0("inventoryType")
      d_2.d(d_2.b(SourceTypeAdapter)).b(writer, customScalarAdapters, value.inventoryType)
    }

    if (value.isFinanced is x_2.c_2) {
      writer.V0("isFinanced")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isFinanced)
    }

    if (value.licensePlate is x_2.c_2) {
      writer.V0("licensePlate")
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.licensePlate)
    }

    if (value.titleBriefAvailable is x_2.c_2) {
      writer.V0("titleBriefAvailable")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.titleBriefAvailable)
    }

    if (value.totalOwnerCount is x_2.c_2) {
      writer.V0("totalOwnerCount")
      // d_2.j writes totalOwnerCount; it is the same adapter used for the count and mileage fields
      // in the other adapters.
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.totalOwnerCount)
    }

    if (value.totalOwnersNumberAvailable is x_2.c_2) {
      writer.V0("totalOwnersNumberAvailable")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.totalOwnersNumberAvailable)
    }

    if (value.vatType is x_2.c_2) {
      writer.V0("vatType")
      d_2.d(d_2.b(EnumValueAdapter)).b(writer, customScalarAdapters, value.vatType)
    }

    if (value.wasInCommercialUse is x_2.c_2) {
      writer.V0("wasInCommercialUse")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.wasInCommercialUse)
    }
  }
}
