/*
 * Reads and writes a MetaFragment, whose evaluation object and equipment list go through
 * EvaluationAdapter and EquipmentAdapter. Each nested object is wrapped in obj(true), which
 * buffers it so those adapters can rewind and read it twice.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MetaFragmentAdapter : Adapter<MetaFragment> {
  val FIELD_NAMES = listOf("evaluation", "equipment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaFragment {
    var evaluation: MetaFragment.Evaluation? = null
    var equipment: List<MetaFragment.Equipment>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON null gives a null evaluation; a missing key leaves the initial null.
        0 -> evaluation = EvaluationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Only the list itself may be null: its items go through obj(true) without nullable(), so
        // each item must be an object.
        1 -> equipment = EquipmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MetaFragment(
        evaluation = evaluation,
        equipment = equipment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment
  ) {
    writer.name("evaluation")
    EvaluationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.evaluation)
    writer.name("equipment")
    EquipmentAdapter.obj(true).list().nullable().toJson(writer,
        customScalarAdapters, value.equipment)
  }
}
