package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Keys may come in either order, and the loop ends at the first key not listed.
 */
object InspectionDetailsFragmentAdapter : Adapter<InspectionDetailsFragment> {
  val RESPONSE_NAMES = listOf("hash", "inspectionId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionDetailsFragment {
    var hash: String? = null
    var inspectionId: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The inspection id is parsed as Int, so values beyond the Int range cannot be held.
        1 -> inspectionId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InspectionDetailsFragment(
      hash = hash!!,
      inspectionId = inspectionId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionDetailsFragment
  ) {
    writer.V0("hash")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.V0("inspectionId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
  }
}
