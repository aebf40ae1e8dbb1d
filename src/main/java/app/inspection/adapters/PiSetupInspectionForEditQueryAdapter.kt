package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.PiSetupInspectionForEditQuery

/**
 * Reads and writes the Data object of PiSetupInspectionForEditQuery.
 */
@Suppress("UNCHECKED_CAST")
object PiSetupInspectionForEditQueryAdapter :
    ResponseAdapter<PiSetupInspectionForEditQuery.Data> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PiSetupInspectionForEditQuery.Data {
    var piSetupInspectionForEdit: PiSetupInspectionForEditQuery.PiSetupInspectionForEdit? = null
    // Only piSetupInspectionForEdit is consumed; the loop ends at any other key.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      piSetupInspectionForEdit = Adapters.adapterOf(VehicleTypenameAdapter2,
          true).fromJson(reader, customScalarAdapters) as
          PiSetupInspectionForEditQuery.PiSetupInspectionForEdit

    }
    // Throws if the field is missing from the response.
    return PiSetupInspectionForEditQuery.Data (
        piSetupInspectionForEdit = piSetupInspectionForEdit!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PiSetupInspectionForEditQuery.Data
  ) {
    writer.name("piSetupInspectionForEdit")
    // The same nullable wrapper as fromJson, so writes and reads match.
    Adapters.adapterOf(VehicleTypenameAdapter2, true).toJson(writer,
        customScalarAdapters, value.piSetupInspectionForEdit)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "piSetupInspectionForEdit"
  )

}
