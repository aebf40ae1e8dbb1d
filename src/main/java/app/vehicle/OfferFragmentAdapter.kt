/*
 * Round-trips Condition values through one JSON object that is read twice: first by the
 * "__typename" loop here, then by VehicleDetailsAdapter2 for vehicleConditionFragment. The reader
 * is rewound between the two reads, so the reader passed in must support rewind().
 */
package app.vehicle

import app.vehicle.VehicleFragment.Condition
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Builds a Condition from the typename and a VehicleDetailsAdapter2 fragment.
 */
object OfferFragmentAdapter : Adapter<Condition> {
  /**
   * Index 0 of this list is the only case the loop below accepts.
   */
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Condition {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val vehicleDetailsFragment = VehicleDetailsAdapter2.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if "__typename" was absent, even though
    // VehicleDetailsAdapter2 has already parsed its part.
    return Condition(
      __typename = typename!!,
      vehicleConditionFragment = vehicleDetailsFragment
    )
  }

  /**
   * Writes inside an object the caller has opened: the typename first, then the fragment's fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Condition) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val responseNames = VehicleDetailsAdapter2.RESPONSE_NAMES
    VehicleDetailsAdapter2.toJson(writer, customScalarAdapters, value.vehicleConditionFragment)
  }
}
