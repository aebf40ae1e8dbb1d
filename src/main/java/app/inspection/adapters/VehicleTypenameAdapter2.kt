/*
 * Reads and writes PiSetupInspectionForEdit as "__typename" plus the inspection details fragment,
 * both in one JSON object. The typename is read first, and then the reader is rewound so
 * CarInspectionAdapter can parse the whole object. On write, the fragment's fields follow the
 * typename directly.
 */
package app.inspection.adapters

import app.inspection2.PiSetupInspectionForEditQuery.PiSetupInspectionForEdit
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleTypenameAdapter2 : Adapter<PiSetupInspectionForEdit> {
  /**
   * Index 0 in the when below matches "__typename", and the loop ends on any other result.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PiSetupInspectionForEdit {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // This read starts over at the object's beginning, so the reader must support rewinding, as a
    // buffered obj(true) reader does.
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when "__typename" is missing.
    return PiSetupInspectionForEdit(
      typename = typename!!,
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PiSetupInspectionForEdit,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
