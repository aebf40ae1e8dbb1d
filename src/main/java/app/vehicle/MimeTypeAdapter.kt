package app.vehicle

import app.vehicle.WheelSetData.WheelSet
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads the typename, then the wheel-set fragment from the same JSON object.
 */
object MimeTypeAdapter : ResponseAdapter<WheelSet> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WheelSet {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // WheelSetAdapter reads the whole object again from its start, after the rewind.
    val wheelSetFragment = WheelSetAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws here instead of producing a partial result.
    return WheelSet(
      typename = typename!!,
      wheelSetFragment = wheelSetFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WheelSet,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val _flattenedFragmentfieldNames = WheelSetAdapter.fieldNames
    WheelSetAdapter.write(writer, customScalarAdapters, value.wheelSetFragment)
  }
}
