/*
 * Reads and writes the Flags type, combining a __typename with a flagsFragment that
 * VehicleFlagsAdapter2 parses from the same JSON object. fromJson reads __typename, rewinds, and
 * then delegates the whole object. toJson writes __typename and then VehicleFlagsAdapter2's output
 * on one writer.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.InspectionDetailsFragment as ExpectedPriceOptions

/**
 * ExpectedPriceOptions is the import alias of InspectionDetailsFragment, so this adapter handles
 * InspectionDetailsFragment.Flags.
 */
object AsStatusAdapter : Adapter<ExpectedPriceOptions.Flags> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpectedPriceOptions.Flags {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without rewinding, VehicleFlagsAdapter2 would start after the fields already consumed.
    reader.rewind()
    val flagsFragment = VehicleFlagsAdapter2.fromJson(reader, customScalarAdapters)

    return ExpectedPriceOptions.Flags(
      __typename = typename!!,
      flagsFragment = flagsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPriceOptions.Flags,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehicleFlagsAdapter2.toJson(writer, customScalarAdapters, value.flagsFragment)
  }
}
