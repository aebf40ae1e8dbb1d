/*
 * Builds each GetMandatoryEquipment from one JSON object. It reads __typename first and then lets
 * TranslationAdapter read the whole object again as a fragment. Writing puts __typename and the
 * fragment's fields into the same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.InspectionQuery
import app.vehicle.TranslationAdapter

internal object TypenameDataAdapter : Adapter<InspectionQuery.GetMandatoryEquipment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionQuery.GetMandatoryEquipment {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind() returns the reader to the start of the current object. This works because
    // InspectionDataAdapter wraps this adapter with obj(true) and so hands it a buffered reader.
    reader.rewind()
    val equipmentGroupFragment = TranslationAdapter.fromJson(reader, customScalarAdapters)

    return InspectionQuery.GetMandatoryEquipment(
      typename = _typename!!,
      equipmentGroupFragment = equipmentGroupFragment
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionQuery.GetMandatoryEquipment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the object already opened around __typename, so no name call
    // precedes them.
    TranslationAdapter.toJson(writer, customScalarAdapters, value.equipmentGroupFragment)
  }
}
