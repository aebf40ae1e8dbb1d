/*
 * Maps a point-of-interest object to VehicleImageFragment.PointsOfInterest: x and y are required
 * integer lists, and type is an optional enum read by ModeEnumAdapter. toJson writes the three
 * keys in fieldNames order and emits null for a missing type.
 */
package inspection4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.IntAdapter
import app.adapter.ModeEnumAdapter
import app.domain.codes.PointOfInterestType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointOfInterestAdapter : Adapter<VehicleImageFragment.PointsOfInterest> {
  val fieldNames: List<String> = listOf("x", "y", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleImageFragment.PointsOfInterest {
    // x and y stay null if their fields never appear, and the !! below then throws
    // NullPointerException.
    var x: List<Int>? = null
    var y: List<Int>? = null
    var type: PointOfInterestType? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // list() without nullable means the value must be an array of non-null integers; nothing here
    // checks that x and y have equal length.
    0 -> x = IntAdapter.list().fromJson(reader, customScalarAdapters)
    1 -> y = IntAdapter.list().fromJson(reader, customScalarAdapters)
    2 -> type = ModeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
    else -> break
  }
}


    return VehicleImageFragment.PointsOfInterest(
        x = x!!,
        y = y!!,
        type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleImageFragment.PointsOfInterest
  ) {
    writer.name("x")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.x)

    writer.name("y")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.y)

    writer.name("type")
    ModeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
  }
}
