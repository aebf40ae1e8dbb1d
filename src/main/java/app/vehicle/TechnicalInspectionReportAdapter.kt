/*
 * Converts ActionCheckResultFragment to and from JSON. relatedInspection is read and written
 * through TypedRootAdapter, wrapped as obj(true) and nullable. vinStatus is carried as the raw
 * string of a VinStatus constant.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import vehicle.VinStatus

object TechnicalInspectionReportAdapter :
    Adapter<ActionCheckResultFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      ActionCheckResultFragment {

    var __relatedInspection :
        ActionCheckResultFragment.RelatedInspection? = null
    var __vinStatus : VinStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __relatedInspection =
            TypedRootAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        // vinStatus must arrive as a non-null string. A value that matches no constant's rawValue
        // becomes VinStatus.UNKNOWN__ instead of failing.
        1 -> __vinStatus = reader.nextString()!!.let { rawValue ->
          VinStatus.values().find { it.rawValue == rawValue }
        } ?: VinStatus.UNKNOWN__
        else -> break
      }
    }
    // The vinStatus key must have been read, because the local is non-null-asserted here and a
    // response without that key throws.
    return ActionCheckResultFragment(
      relatedInspection = __relatedInspection,
      vinStatus = __vinStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionCheckResultFragment
  ) {
    writer.name("relatedInspection")
    TypedRootAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.relatedInspection)

    writer.name("vinStatus")
    // Writes the enum's rawValue, which is the same string that fromJson matches against.
    writer.value(value.vinStatus.rawValue)
  }

  /**
   * The order sets the branch numbers in fromJson: 0 is relatedInspection and 1 is vinStatus.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "relatedInspection",
    "vinStatus"
  )

}
