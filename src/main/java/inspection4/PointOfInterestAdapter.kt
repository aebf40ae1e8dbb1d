package inspection4

import app.adapter.ModeEnumAdapter
import app.domain.codes.PointOfInterestType
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads one point of interest; x and y are required, type is optional.
 */
object PointOfInterestAdapter : Adapter<VehicleImageFragment.PointsOfInterest> {
  val fieldNames: List<String> = listOf("x", "y", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleImageFragment.PointsOfInterest {
    var x: List<Int>? = null
    var y: List<Int>? = null
    var type: PointOfInterestType? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // Both lists use non-null IntAdapter elements, so a null entry is not accepted.
    0 -> x = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
    1 -> y = Adapters.list(Adapters.IntAdapter).fromJson(reader, customScalarAdapters)
    2 -> type = Adapters.nullable(ModeEnumAdapter).fromJson(reader, customScalarAdapters)
    else -> break
  }
}


    // A missing x or y key makes the !! throw NullPointerException.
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
    // Keys are written in fieldNames order; type is written even when null.
    writer.name("x")
    Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.x)

    writer.name("y")
    Adapters.list(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.y)

    writer.name("type")
    Adapters.nullable(ModeEnumAdapter).toJson(writer, customScalarAdapters, value.type)
  }
}
