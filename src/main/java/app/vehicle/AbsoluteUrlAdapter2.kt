package app.vehicle

import app.vehicle.StartImageData.StartImage
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Maps a start image whose absoluteUrl is required.
 */
object AbsoluteUrlAdapter2 : ResponseAdapter<StartImage> {
  val fieldNames = listOf("absoluteUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartImage {
    var absoluteUrl: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if absoluteUrl was absent; StringAdapter itself rejects a JSON null value.
    return StartImage(absoluteUrl = absoluteUrl!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartImage,
  ) {
    writer.name("absoluteUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
  }
}
