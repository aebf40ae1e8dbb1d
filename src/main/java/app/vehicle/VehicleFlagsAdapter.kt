/*
 * Converts VehicleFeaturesFragment to and from a JSON object of four nullable flags, each read and
 * written with NullableBooleanAdapter. fromJson and toJson only forward to readFrom and writeTo,
 * which do the work and expect the caller to have opened the object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object VehicleFlagsAdapter : Adapter<VehicleFeaturesFragment> {
  /**
   * Positions 0 to 3 here are the indices the when branches in readFrom match on, so reordering
   * names requires reordering the branches.
   */
  val VEHICLE_FLAGS_FIELDS: List<String> = listOf(
    "isFinanced",
    "hasLpg",
    "hasTuning",
    "hasCocDocument"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFeaturesFragment {
        return readFrom(reader, customScalarAdapters)
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFeaturesFragment
  ) = writeTo(writer, customScalarAdapters, value)

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFeaturesFragment {
    var isFinanced: Boolean? = null
    var hasLpg: Boolean? = null
    var hasTuning: Boolean? = null
    var hasCocDocument: Boolean? = null
    // Reads until selectName finds no more listed names. A missing flag stays null, so {} builds a
    // fragment of four nulls, and a repeated flag keeps its last value.
    while (true) {
      when (reader.selectName(VEHICLE_FLAGS_FIELDS)) {
        0 -> isFinanced = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasLpg = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasTuning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasCocDocument = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> return VehicleFeaturesFragment(
            isFinanced = isFinanced,
            hasLpg = hasLpg,
            hasTuning = hasTuning,
            hasCocDocument = hasCocDocument
        )
      }
    }
  }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFeaturesFragment
  ) {
    // Each flag name is written in list order even when its value is null.
    writer.name("isFinanced")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinanced)
    writer.name("hasLpg")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLpg)
    writer.name("hasTuning")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTuning)
    writer.name("hasCocDocument")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCocDocument)
  }
}
