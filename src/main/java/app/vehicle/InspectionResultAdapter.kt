/*
 * Converts an InspectionCarFragment to and from JSON. fromJson and toJson only hand off to the
 * static read and write. read collects inspectionId, status and car in whatever order they arrive,
 * and every one of them is required. The nested car object goes through CarAdapter, which is
 * wrapped in a buffered obj adapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.InspectionStatus

object InspectionResultAdapter : Adapter<InspectionCarFragment> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "inspectionId",
    "status",
    "car"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionCarFragment =
    read(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionCarFragment) {
    write(writer, customScalarAdapters, value)
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  @JvmStatic
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionCarFragment {
    var inspectionId: Int? = null
    var status: InspectionStatus? = null
    var car: InspectionCarFragment.Car? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! throws on a JSON null. Any string that matches no InspectionStatus
        // rawValue becomes UNKNOWN__ instead of failing.
        1 -> status = reader.nextString()!!.let { rawValue ->
            InspectionStatus.values().firstOrNull {
              it.rawValue == rawValue
            } ?: InspectionStatus.UNKNOWN__
          }
        // obj(true) buffers the nested object, so CarAdapter is able to rewind within it.
        2 -> car = CarAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys never appeared, its !! throws a NullPointerException.
    return InspectionCarFragment(
      inspectionId = inspectionId!!,
      status = status!!,
      car = car!!
    )
  }

  @JvmStatic
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionCarFragment,
  ) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("status")
    // The enum is written as its rawValue, which is the same form that read matches against.
    writer.value(value.status.rawValue)
    writer.name("car")
    CarAdapter.obj(true).toJson(writer, customScalarAdapters, value.car)
  }
}
