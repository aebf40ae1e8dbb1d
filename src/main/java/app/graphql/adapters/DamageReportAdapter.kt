/*
 * Serializes the eight Optional fields of a DamageInput into JSON name/value pairs. A key is
 * written only when its field is Present, so Absent fields are left out and Present(null) fields
 * become explicit nulls. Scalar and enum-like fields go through other adapters wrapped in
 * nullable().present(). images and severityDetail are nested objects, and obj(false) supplies
 * their braces because their own adapters write only pairs.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.DamageInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object DamageReportAdapter : Adapter<DamageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageInput) {
    if (value.area is Optional.Present) {
      writer.name("area")
      ValueStringAdapter.nullable().present()
        .toJson(writer, customScalarAdapters, value.area)
    }

    if (value.part is Optional.Present) {
      writer.name("part")
      RimTypeValueAdapter.nullable().present()
        .toJson(writer, customScalarAdapters, value.part)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      SurfaceTypeAdapter.nullable().present()
        .toJson(writer, customScalarAdapters, value.type)
    }

    if (value.images is Optional.Present) {
      writer.name("images")
      // images becomes an array holding one JSON object per image, or null. An empty list is
      // written as [].
      ImageAdapter.obj(false).list().nullable().present()
        .toJson(writer, customScalarAdapters, value.images)
    }

    if (value.severity is Optional.Present) {
      writer.name("severity")
      ConditionCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.severity)
    }

    if (value.repairMethod is Optional.Present) {
      writer.name("repairMethod")
      TireTypeCodeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.repairMethod)
    }

    if (value.severityDetail is Optional.Present) {
      writer.name("severityDetail")
      // DimensionsAdapter writes no braces of its own, so obj(false) opens and closes an object
      // around its pairs. Without it, the width and length keys would follow the severityDetail
      // key directly, which is not valid JSON.
      DimensionsAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.severityDetail)
    }

    if (value.isAccidentReason is Optional.Present) {
      writer.name("isAccidentReason")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAccidentReason)
    }
  }
}
