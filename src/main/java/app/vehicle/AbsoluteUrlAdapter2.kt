/*
 * Converts a StartImage between its JSON object and the data class by reading and writing its
 * single absoluteUrl string.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.TestDriveFragment.StartImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AbsoluteUrlAdapter2 : Adapter<StartImage> {
  val fieldNames = listOf("absoluteUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartImage {
    var absoluteUrl: String? = null
    while (true) {
      // Each match overwrites absoluteUrl, and the loop ends once selectName returns no listed
      // index, which is what happens when the object's keys run out.
      when (reader.selectName(fieldNames)) {
        0 -> absoluteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing absoluteUrl key leaves the local null, so the non-null assertion throws instead of
    // building a StartImage.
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
