/*
 * Reads and writes a FormDataFragment's key and value strings as JSON fields. It works inside an
 * object its caller has already opened, which lets FormDatumAdapter hand it a rewound reader.
 */
package video.upload2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FormDataFragmentAdapter : Adapter<FormDataFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormDataFragment {
    var _key: String? = null
    var _value: String? = null
    while(true) {
      // The fields may come in either order, and a missing one makes the matching !! below throw.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FormDataFragment(
      key = _key!!,
      value = _value!!
    )
  }

  /**
   * Writes key and then value, with no object braces of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormDataFragment) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf("key", "value")
}
