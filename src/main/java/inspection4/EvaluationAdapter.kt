/*
 * Reads and writes ListMetaFragment's evaluation object. __typename is read first, then the reader
 * is rewound and VatTypeAdapter.read takes vatType from the same object. Writing puts __typename
 * and vatType side by side in one object.
 */
package inspection4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvaluationAdapter : Adapter<ListMetaFragment.Evaluation> {
  val fieldNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaFragment.Evaluation {
    var __typename: String? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
  }
}

    // Read the same object again for the fragment's own fields
    reader.rewind()
    // VatTypeAdapter.read works on the reader's current object, so it sees the fields that the
    // rewind replayed.
    val listMetaEvaluationFragment = VatTypeAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException if __typename was absent.
    return ListMetaFragment.Evaluation(
        __typename = __typename!!,
        listMetaEvaluationFragment = listMetaEvaluationFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaFragment.Evaluation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Writes vatType into the already open object, after __typename.
    VatTypeAdapter.write(writer, customScalarAdapters,
    value.listMetaEvaluationFragment)
  }
}
