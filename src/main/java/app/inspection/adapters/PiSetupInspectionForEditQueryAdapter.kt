/*
 * Maps PiSetupInspectionForEditQuery.Data to and from JSON. Its single field
 * piSetupInspectionForEdit is delegated to VehicleTypenameAdapter2, wrapped by obj(true), which
 * handles the nested object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.PiSetupInspectionForEditQuery

@Suppress("UNCHECKED_CAST")
object PiSetupInspectionForEditQueryAdapter :
    Adapter<PiSetupInspectionForEditQuery.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PiSetupInspectionForEditQuery.Data {
    var piSetupInspectionForEdit: PiSetupInspectionForEditQuery.PiSetupInspectionForEdit? = null
    // Reads piSetupInspectionForEdit while it is the next key. If the loop ends before that key is
    // read, the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) buffers the nested object so the inner adapter can rewind over it, and it adds
      // the begin and end object calls.
      piSetupInspectionForEdit = VehicleTypenameAdapter2.obj(true).fromJson(reader, customScalarAdapters) as
          PiSetupInspectionForEditQuery.PiSetupInspectionForEdit

    }
    return PiSetupInspectionForEditQuery.Data (
        piSetupInspectionForEdit = piSetupInspectionForEdit!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PiSetupInspectionForEditQuery.Data
  ) {
    writer.name("piSetupInspectionForEdit")
    VehicleTypenameAdapter2.obj(true).toJson(writer,
        customScalarAdapters, value.piSetupInspectionForEdit)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "piSetupInspectionForEdit"
  )

}
