/*
 * Maps the InspectionQuery response between JSON and Data: inspection goes through
 * InspectionTypenameAdapter, and the getMandatoryEquipment list goes through TypenameDataAdapter.
 * Both fields are nullable, so Data is built even when either key is missing. toJson always writes
 * both names, with a JSON null where a value is null.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.InspectionQuery

internal object InspectionDataAdapter : Adapter<InspectionQuery.Data> {
  /**
   * The position of each name here is the case number matched in fromJson: 0 for inspection, 1 for
   * getMandatoryEquipment.
   */
  private val RESPONSE_NAMES: List<String> = listOf("inspection", "getMandatoryEquipment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionQuery.Data {
    var _inspection: InspectionQuery.Inspection? = null
    var _getMandatoryEquipment: List<InspectionQuery.GetMandatoryEquipment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _inspection = InspectionTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each list element, which TypenameDataAdapter needs for its
        // reader.rewind() call.
        1 -> _getMandatoryEquipment = TypenameDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionQuery.Data(
      inspection = _inspection,
      getMandatoryEquipment = _getMandatoryEquipment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionQuery.Data,
  ) {
    writer.name("inspection")
    InspectionTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspection)
    writer.name("getMandatoryEquipment")
    TypenameDataAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.getMandatoryEquipment)
  }
}
