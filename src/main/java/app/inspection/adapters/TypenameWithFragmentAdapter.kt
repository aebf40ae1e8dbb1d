/*
 * Reads and writes PiSubmitVehicleImage from UpdatePiInspectionMutation as "__typename" plus an
 * inspection details fragment in the same JSON object. fromJson captures the typename, rewinds,
 * and has CarInspectionAdapter read the object from its start. toJson writes the typename and lets
 * that adapter add its fields after it.
 */
package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation.PiSubmitVehicleImage
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWithFragmentAdapter : Adapter<PiSubmitVehicleImage> {
  /**
   * Position 0 is the only name handled, and any other result from selectName ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PiSubmitVehicleImage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The rewind above works only on a reader that can go back, such as the buffered one from
    // obj(true).
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if no "__typename" was read.
    return PiSubmitVehicleImage(
      __typename = typename!!,
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PiSubmitVehicleImage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
