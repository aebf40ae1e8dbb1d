/*
 * Reads and writes a VehicleExteriorWheelSetFragment as JSON with a nullable isPrimarySet flag and
 * a nullable list of wheel details. Each detail goes through MakeRefAdapter wrapped as
 * obj(true).list().nullable(), and toJson uses the same chain so the shape round-trips.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WheelSetAdapter : Adapter<VehicleExteriorWheelSetFragment> {
  /**
   * selectName index 0 is isPrimarySet and 1 is wheelDetails; the when branches depend on this
   * order.
   */
  val fieldNames = listOf("isPrimarySet", "wheelDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorWheelSetFragment {
    var isPrimarySet: Boolean? = null
    // Both locals stay null when their keys are absent, matching an explicit JSON null.
    var wheelDetails: List<VehicleExteriorWheelSetFragment.WheelDetail>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> isPrimarySet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() accepts a null list, list() walks the array, and obj(true) buffers each
        // element object before MakeRefAdapter reads it.
        1 -> wheelDetails = MakeRefAdapter
            .obj(true)
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleExteriorWheelSetFragment(
        isPrimarySet = isPrimarySet,
        wheelDetails = wheelDetails,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelSetFragment,
  ) {
    // Written in fieldNames order with no object delimiters, so an enclosing object must already
    // be open.
    writer.name("isPrimarySet")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimarySet)

    writer.name("wheelDetails")
    MakeRefAdapter
        .obj(true)
        .list()
        .nullable()
        .toJson(writer, customScalarAdapters, value.wheelDetails)
  }
}
