/*
 * Handles the submitVinEquipment member of UpdateInspectionMutation. The object's __typename is
 * read here, and its remaining fields are read as a fragment by CarInspectionAdapter from the same
 * JSON object. Writing puts __typename first, then lets CarInspectionAdapter add its fields to the
 * same open object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedEquipmentAdapter : Adapter<UpdateInspectionMutation.SubmitVinEquipment> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.SubmitVinEquipment) {
    writer.name("__typename").also {
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  /**
   * Reads the object in two passes: the loop picks out __typename, then CarInspectionAdapter reads
   * the whole object again. This needs a reader that can rewind, which the obj(true) wrapper in
   * SubmitDataAdapter supplies.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.SubmitVinEquipment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the start of the same object.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

    // An object without __typename throws on the !! only after the fragment has already been read.
    return UpdateInspectionMutation.SubmitVinEquipment(
        typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }
}
