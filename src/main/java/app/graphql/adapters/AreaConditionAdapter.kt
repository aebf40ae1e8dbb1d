package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.BrakeConditionInput

/**
 * Serializes BrakeConditionInput; area is always written, and condition only when it is Optional.Present.
 */
object AreaConditionAdapter : Adapter<BrakeConditionInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): BrakeConditionInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrakeConditionInput,
  ) {
    writer.name("area")
    // area is written directly as its rawValue with no presence check.
    writer.value(value.area.rawValue)
    if (value.condition is Optional.Present) {
      writer.name("condition")
      // The nested condition value is written through ConditionAdapter.
      ConditionAdapter.nullable().present().toJson(writer, customScalarAdapters, value.condition)
    }
  }
}
