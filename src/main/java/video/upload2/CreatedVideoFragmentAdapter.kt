/*
 * Converts a CreatedVideoFragment to and from JSON with the Apollo adapter API. fromJson reads the
 * three named fields in any order and then requires each one to be present. toJson writes them in
 * a fixed order and leaves opening and closing the object to its caller. The nested
 * postRequestData goes through PostRequestDataAdapter.
 */
package video.upload2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.upload2.CreatedVideoFragment.PostRequestData

public object CreatedVideoFragmentAdapter : Adapter<CreatedVideoFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedVideoFragment {
    var _url: String? = null
    var _preSignedUrl: String? = null
    var _postRequestData: PostRequestData? = null
    while(true) {
      // Each index matches a position in RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _preSignedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _postRequestData = PostRequestDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field missing from the JSON stays null, so the !! throws NullPointerException.
    return CreatedVideoFragment(
      getUrl = _url!!,
      preSignedUrl = _preSignedUrl!!,
      postRequestData = _postRequestData!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedVideoFragment) {
    writer.name("getUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.getUrl)
    writer.name("preSignedUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.preSignedUrl)
    writer.name("postRequestData")
    PostRequestDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.postRequestData)
  }

  val RESPONSE_NAMES: List<String> = listOf("getUrl", "preSignedUrl", "postRequestData")
}
