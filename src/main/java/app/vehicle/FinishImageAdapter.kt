/*
 * Maps a FinishImage to and from a JSON object with one required field, absoluteUrl.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.TestDriveFragment.FinishImage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FinishImageAdapter : Adapter<FinishImage> {
  val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")

  /**
   * The loop ends once selectName returns anything but 0. If absoluteUrl never arrived, the !!
   * below throws a NullPointerException instead of returning an image with no URL.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinishImage {
    var absoluteUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinishImage(
      absoluteUrl = absoluteUrl!!
    )
  }

  /**
   * Writes only the absoluteUrl field and leaves the enclosing object to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinishImage,
  ) {
    writer.name("absoluteUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
  }
}
