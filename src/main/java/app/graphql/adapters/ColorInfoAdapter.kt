/*
 * Writes the fields of MsiOtherInfoInput as bare name/value pairs, each behind an Optional.Present
 * check, so the caller opens and closes the enclosing object. Scalars use Apollo's nullable
 * built-in adapters directly. The enum-typed fields chain nullable() onto DamageLevelAdapter and
 * MimeTypeAdapter, and tuningImages nests image objects through obj(false) and list(). fromJson
 * always throws, so values only go out.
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
import vehicle.MsiOtherInfoInput

/**
 * Serializes MsiOtherInfoInput, writing only the fields whose value is Optional.Present and leaving the
 * rest out.
 */
object ColorInfoAdapter : Adapter<MsiOtherInfoInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MsiOtherInfoInput = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order of the blocks below. An input with only keyCount = Present(2)
   * becomes just "keyCount": 2, and one with every field Absent writes nothing at all.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MsiOtherInfoInput,
  ) {
    if (value.exteriorColor is Optional.Present) {
      writer.name("exteriorColor")
      // exteriorColor is written by DamageLevelAdapter. The nullable() before present() is what
      // lets a Present(null) come out as JSON null.
      DamageLevelAdapter.nullable().present().toJson(writer, customScalarAdapters, value.exteriorColor)
    }

    if (value.isMetallic is Optional.Present) {
      writer.name("isMetallic")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMetallic)
    }

    if (value.isOriginalColor is Optional.Present) {
      writer.name("isOriginalColor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOriginalColor)
    }

    if (value.upholstery is Optional.Present) {
      writer.name("upholstery")
      // upholstery holds a VehicleInteriorUpholstery, which MimeTypeAdapter writes as its rawValue
      // string.
      MimeTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.upholstery)
    }

    if (value.isUpholsteryOriginal is Optional.Present) {
      writer.name("isUpholsteryOriginal")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUpholsteryOriginal)
    }

    if (value.keyCount is Optional.Present) {
      writer.name("keyCount")
      // keyCount and seatCount share the NullableIntAdapter adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.keyCount)
    }

    if (value.seatCount is Optional.Present) {
      writer.name("seatCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seatCount)
    }

    if (value.hasTuning is Optional.Present) {
      writer.name("hasTuning")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasTuning)
    }

    if (value.tuningImages is Optional.Present) {
      writer.name("tuningImages")
      // obj(false) wraps each image in braces because ImageAdapter writes only its inner pairs.
      // Present(emptyList()) gives [] and Present(null) gives null.
      ImageAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.tuningImages)
    }

    // tuningNote and lpgNote are sent independently of hasTuning and hasLpg. Nothing here checks
    // one against the other, so a note can go out while the flag is false or absent.
    if (value.tuningNote is Optional.Present) {
      writer.name("tuningNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tuningNote)
    }

    if (value.hasLpg is Optional.Present) {
      writer.name("hasLpg")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasLpg)
    }

    if (value.lpgNote is Optional.Present) {
      writer.name("lpgNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lpgNote)
    }

    if (value.hasChargingCables is Optional.Present) {
      writer.name("hasChargingCables")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasChargingCables)
    }
  }
}
