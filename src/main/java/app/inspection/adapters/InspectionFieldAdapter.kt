/*
 * Maps the data payload of InspectionCarStatusQuery to and from JSON. Its single inspection member
 * may be null and is handed to TypenameFragmentAdapter1 inside a buffered obj(true) wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.InspectionCarStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionFieldAdapter : Adapter<InspectionCarStatusQuery.Data> {
  val RESPONSE_NAMES = listOf("inspection")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionCarStatusQuery.Data) {
    writer.name("inspection").also {
      TypenameFragmentAdapter1.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.inspection)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionCarStatusQuery.Data {
    var inspection: InspectionCarStatusQuery.Inspection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null pass through as a null inspection. If the key never appears,
        // the loop exits at once and inspection also stays null. Both cases produce Data with
        // inspection = null.
        0 -> inspection = TypenameFragmentAdapter1.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionCarStatusQuery.Data(
        inspection = inspection
    )
  }
}
