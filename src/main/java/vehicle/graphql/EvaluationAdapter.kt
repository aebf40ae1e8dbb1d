/*
 * Decodes and encodes the evaluation object as its __typename plus a MetaEvaluationFragment taken
 * from the same JSON object. fromJson reads __typename, rewinds, then
 * MetaEvaluationFragmentAdapter.read parses the whole object again. That needs a rewindable
 * reader, which the obj(true) wrapping in MetaFragmentAdapter2 provides. A missing __typename
 * makes the !! throw a NullPointerException.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object EvaluationAdapter : Adapter<MetaFragment.Evaluation> {
  public val TYPENAME_LIST: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): MetaFragment.Evaluation {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the whole object again
    reader.rewind()
    val metaEvaluationFragment = MetaEvaluationFragmentAdapter.read(reader, customScalarAdapters)

    return MetaFragment.Evaluation(
      __typename = typename!!,
      metaEvaluationFragment = metaEvaluationFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment.Evaluation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Only touches the fragment adapter object; the value is unused
    MetaEvaluationFragmentAdapter.RESPONSE_NAMES
    // write emits field names only, with no braces of its own, so the nine fields join the object
    // that already holds __typename.
    MetaEvaluationFragmentAdapter.write(writer, customScalarAdapters, value.metaEvaluationFragment)
  }
}
