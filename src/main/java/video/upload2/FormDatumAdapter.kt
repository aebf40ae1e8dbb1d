/*
 * Builds a FormDatum from one JSON object in two passes. The first pass picks out __typename, and
 * the second rewinds so FormDataFragmentAdapter can read key and value from the same object. When
 * writing, all three fields sit side by side in one object.
 */
package video.upload2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.upload2.PostRequestDataFragment.FormDatum

public object FormDatumAdapter : Adapter<FormDatum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FormDatum {
    var __typename: String? = null
    // Only index 0, which is __typename, is kept, and any other result ends the scan.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Go back to the start of the object so the fragment adapter sees all of its fields.
    reader.rewind()
    val formDataFragment = FormDataFragmentAdapter.fromJson(reader, customScalarAdapters)
    return FormDatum(
      __typename = __typename!!,
      formDataFragment = formDataFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FormDatum) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object, not a nested one.
    FormDataFragmentAdapter.toJson(writer, customScalarAdapters, value.formDataFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
