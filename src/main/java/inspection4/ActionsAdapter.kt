/*
 * Maps an object with an optional evaluation field to ListMetaFragment and hands the nested object
 * to EvaluationAdapter, which needs the buffered obj wrapper because it rewinds; fromJson and
 * toJson only forward to read and write.
 */
package inspection4

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The true passed to obj for evaluation matches EvaluationAdapter's rewind.
 */
public object ActionsAdapter : Adapter<ListMetaFragment> {
  public val fieldNames: List<String> = listOf("evaluation")

  /**
   * Reading stops once selectName returns anything but 0.
   */
  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListMetaFragment {
    // Stays null when the field is absent or JSON null, so ListMetaFragment gets a null
    // evaluation.
    var evaluation: ListMetaFragment.Evaluation? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> evaluation = EvaluationAdapter.obj(true).nullable().fromJson(reader,
        customScalarAdapters)
    else -> break
  }
}


    return ListMetaFragment(
        evaluation = evaluation
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaFragment
  ) {
    // The key is always written; a null evaluation becomes a JSON null.
    writer.name("evaluation")
    EvaluationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.evaluation)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaFragment = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaFragment
  ) = write(writer, customScalarAdapters, value)
}
