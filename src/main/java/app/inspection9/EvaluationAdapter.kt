/*
 * Maps a MetaFragment.Evaluation to and from JSON: __typename is read first, then the whole object
 * is handed to MetaEvaluationFragmentAdapter for its nine detail fields.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvaluationAdapter : Adapter<MetaFragment.Evaluation> {
  val TYPENAME_LIST = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaFragment.Evaluation {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind the fragment adapter would start at the object's end, find no names and
    // leave every detail null.
    reader.rewind()
    val metaEvaluationFragment = MetaEvaluationFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! below throws a NullPointerException when the JSON had no __typename.
    return MetaFragment.Evaluation(
        __typename!!,
        metaEvaluationFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment.Evaluation
  ) {
    // No beginObject here; the obj wrapper opens the object, so __typename and the fragment's
    // fields share one object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MetaEvaluationFragmentAdapter.toJson(writer, customScalarAdapters, value.metaEvaluationFragment)
  }
}
