/*
 * Reads and writes UpdatePiInspectionMutation.PiSubmitPrimaryWheels, whose JSON object mixes
 * __typename with the fields of the inspection-details fragment handled by CarInspectionAdapter.
 * Reading scans once for __typename, rewinds, and then lets CarInspectionAdapter read the whole
 * object. Writing puts __typename first and then the fragment's keys into the same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object PiSubmitPrimaryWheelsAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitPrimaryWheels> {
  /**
   * Only __typename is listed, so only it is captured before the rewind.
   */
  val RESPONSE_NAMES = listOf<String>(
    "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePiInspectionMutation.PiSubmitPrimaryWheels {

    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }

    }

    // The fragment fields live in the same object, so it is read again from the start.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,
        customScalarAdapters)

    // The !! makes __typename mandatory; a response without it throws NullPointerException.
    return UpdatePiInspectionMutation.PiSubmitPrimaryWheels(
          __typename = _typename!!,
          inspectionDetailsFragment = inspectionDetailsFragment
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation.PiSubmitPrimaryWheels
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
