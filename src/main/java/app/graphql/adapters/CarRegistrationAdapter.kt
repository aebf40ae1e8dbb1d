/*
 * Serializes MsiAdditionalDataInput into the name/value pairs of one JSON object, with one guarded
 * block per field and the key order fixed by the order of the blocks. Each block wraps the field's
 * value adapter: present() unwraps the Optional, nullable() writes JSON null for a Present(null),
 * and the image lists add list() and obj(false). Enum-typed fields go to the small enum adapters,
 * and dates and decimals go to the custom scalar adapters looked up in customScalarAdapters. No
 * beginObject or endObject is called here, so the enclosing braces come from whoever calls toJson,
 * and fromJson always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.MsiAdditionalDataInput

object CarRegistrationAdapter : Adapter<MsiAdditionalDataInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MsiAdditionalDataInput = throw IllegalStateException("Input type used in output position")

  /**
   * Every field is optional: a field is written only when its value is Optional.Present, so anything else
   * leaves the key out of the object entirely.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MsiAdditionalDataInput,
  ) {
    // Absent leaves the key out, but Present(null) still writes "carRegistrationImages": null, so
    // the two states reach the server differently.
    if (value.carRegistrationImages is Optional.Present) {
      writer.name("carRegistrationImages")
      // Read the chain outward: obj(false) braces each image, list() makes the array, nullable()
      // allows null for the whole list, and present() unwraps the Optional. For example,
      // Present(listOf(a, b)) becomes [{...}, {...}] and Present(emptyList()) becomes [].
      ImageAdapter.obj(false).list().nullable().present().toJson(
          writer, customScalarAdapters, value.carRegistrationImages)
    }

    if (value.certificateImages is Optional.Present) {
      writer.name("certificateImages")
      ImageAdapter.obj(false).list().nullable().present().toJson(
          writer, customScalarAdapters, value.certificateImages)
    }

    if (value.co2Emission is Optional.Present) {
      writer.name("co2Emission")
      // The decimal is held as a String and written by the adapter registered for
      // DecimalTypes.DECIMAL, so its JSON form depends on that registration.
      customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().present().toJson(writer, customScalarAdapters, value.co2Emission)
    }

    if (value.co2EmissionAvailable is Optional.Present) {
      writer.name("co2EmissionAvailable")
      // NullableBooleanAdapter is the adapter shared by every boolean flag in this file, such as the *Available
      // fields and isFinanced.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.co2EmissionAvailable)
    }

    if (value.commercialUseType is Optional.Present) {
      writer.name("commercialUseType")
      // ProductEnumAdapter writes only the raw string. The nullable() in front turns a
      // Present(null) into JSON null before ProductEnumAdapter is reached.
      ProductEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.commercialUseType)
    }

    if (value.countryOfOrigin is Optional.Present) {
      writer.name("countryOfOrigin")
      // countryOfOrigin and countryOfRegistration share ModeCodeAdapter, so a change to it alters
      // both keys.
      ModeCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countryOfOrigin)
    }

    if (value.countryOfRegistration is Optional.Present) {
      writer.name("countryOfRegistration")
      ModeCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countryOfRegistration)
    }

    if (value.currentOwnerType is Optional.Present) {
      writer.name("currentOwnerType")
      ReasonEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, value.currentOwnerType)
    }

    if (value.envClass is Optional.Present) {
      writer.name("envClass")
      FuelTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.envClass)
    }

    if (value.externalId is Optional.Present) {
      writer.name("externalId")
      // NullableStringAdapter is the adapter for string fields, used here and for licensePlate.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalId)
    }

    if (value.firstRegistrationDate is Optional.Present) {
      writer.name("firstRegistrationDate")
      // This uses the same lookup as co2Emission, but for DateTypes.DATE. The date stays a String,
      // and its format is whatever that registered adapter writes.
      customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.firstRegistrationDate)
    }

    if (value.firstRegistrationDateAvailable is Optional.Present) {
      writer.name("firstRegistrationDateAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
    }

    if (value.inventoryType is Optional.Present) {
      writer.name("inventoryType")
      SourceTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inventoryType)
    }

    if (value.isFinanced is Optional.Present) {
      writer.name("isFinanced")
      // NullableBooleanAdapter already handles null, so no nullable() is chained. Present(true)
      // writes "isFinanced": true and Present(null) writes "isFinanced": null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFinanced)
    }

    if (value.licensePlate is Optional.Present) {
      writer.name("licensePlate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.licensePlate)
    }

    if (value.titleBriefAvailable is Optional.Present) {
      writer.name("titleBriefAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.titleBriefAvailable)
    }

    if (value.totalOwnerCount is Optional.Present) {
      writer.name("totalOwnerCount")
      // NullableIntAdapter writes totalOwnerCount; it is the same adapter used for the count and mileage fields
      // in the other adapters.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.totalOwnerCount)
    }

    if (value.totalOwnersNumberAvailable is Optional.Present) {
      writer.name("totalOwnersNumberAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.totalOwnersNumberAvailable)
    }

    if (value.vatType is Optional.Present) {
      writer.name("vatType")
      EnumValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.vatType)
    }

    if (value.wasInCommercialUse is Optional.Present) {
      writer.name("wasInCommercialUse")
      // As the last block, wasInCommercialUse ends the pairs; the closing brace comes from
      // whatever wrapped this adapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.wasInCommercialUse)
    }
  }
}
