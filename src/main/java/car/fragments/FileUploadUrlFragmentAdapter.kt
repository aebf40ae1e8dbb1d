/*
 * Converts an object with one required url string to and from FileUploadUrlFragment.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileUploadUrlFragmentAdapter : Adapter<FileUploadUrlFragment> {
  val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FileUploadUrlFragment {
    var url: String? = null

    // Unknown keys are skipped; a repeated url key leaves the last value, and an absent one makes
    // the !! below throw.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      url = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    return FileUploadUrlFragment(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FileUploadUrlFragment
  ) {
    // Only url is written, so other fields of the source object are not kept on a round trip.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
