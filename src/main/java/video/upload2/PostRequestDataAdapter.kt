/*
 * Reads and writes PostRequestData with the same two-pass pattern as FormDatumAdapter. It takes
 * __typename first, then rewinds the reader so PostRequestDataFragmentAdapter can read url and
 * formData from the same object. The rewind relies on the object being buffered, which
 * CreatedVideoFragmentAdapter requests with obj(true).
 */
package video.upload2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.upload2.CreatedVideoFragment.PostRequestData

public object PostRequestDataAdapter : Adapter<PostRequestData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRequestData {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Go back to the start of the object so the fragment adapter sees all of its fields.
    reader.rewind()
    val postRequestDataFragment = PostRequestDataFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A JSON object without __typename makes the !! throw NullPointerException.
    return PostRequestData(
      __typename = __typename!!,
      postRequestDataFragment = postRequestDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostRequestData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's url and formData are written flat beside __typename.
    PostRequestDataFragmentAdapter.toJson(writer, customScalarAdapters, value.postRequestDataFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
