/*
 * Maps the top-level meta object, with an optional evaluation and an optional list of equipment
 * entries, to and from MetaFragment. read and write pass each field to EvaluationAdapter or
 * EquipmentAdapter. Both are wrapped in obj(true), so every nested object is buffered before the
 * inner adapter rewinds over it. write always emits both keys, writing JSON null when a value is
 * null.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MetaFragmentAdapter2 : Adapter<MetaFragment> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "evaluation",
    "equipment"
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): MetaFragment = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment
  ) {
    write(writer, customScalarAdapters, value)
  }

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaFragment {
    var evaluation: MetaFragment.Evaluation? = null
    var equipment: List<MetaFragment.Equipment>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> evaluation = EvaluationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The list may be JSON null as a whole, but each element goes through the non-nullable
        // object adapter.
        1 -> equipment = EquipmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either key missing from the input leaves its field null.
    return MetaFragment(
      evaluation = evaluation,
      equipment = equipment
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment
  ) {
    writer.name("evaluation")
    EvaluationAdapter.obj(true).nullable().toJson(
      writer, customScalarAdapters, value.evaluation
    )
    writer.name("equipment")
    EquipmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.equipment)
  }
}
