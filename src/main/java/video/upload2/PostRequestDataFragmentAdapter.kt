/*
 * Reads and writes the url and formData of a PostRequestDataFragment. Each formData element is an
 * object decoded through FormDatumAdapter and buffered by obj(true), which makes that adapter's
 * rewind work.
 */
package video.upload2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.upload2.PostRequestDataFragment.FormDatum

public object PostRequestDataFragmentAdapter : Adapter<PostRequestDataFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostRequestDataFragment {
    var _url: String? = null
    var _formData: List<FormDatum>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        // For example, [{"__typename":"T","key":"k","value":"v"}] yields one FormDatum("T",
        // FormDataFragment("k", "v")), and an empty array yields an empty list.
        1 -> _formData = FormDatumAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and an absent one fails at its !!.
    return PostRequestDataFragment(
      url = _url!!,
      formData = _formData!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostRequestDataFragment) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("formData")
    // Writes the list as an array in which each element opens its own object.
    FormDatumAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.formData)
  }

  val RESPONSE_NAMES: List<String> = listOf("url", "formData")
}
