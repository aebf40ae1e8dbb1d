package app.vehicle

import app.vehicle.TestDriveFragment.FinishImage
import l8.Adapter
import l8.CustomScalarAdapters
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Maps a single absoluteUrl key to FinishImage.
 */
internal object FinishImageAdapter : Adapter<FinishImage> {
  val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishImage {
    var absoluteUrl: String? = null
    while (true) {
      // The loop ends at the first key not named absoluteUrl.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinishImage(
      absoluteUrl = absoluteUrl!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinishImage,
  ) {
    writer.name("absoluteUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
  }
}
