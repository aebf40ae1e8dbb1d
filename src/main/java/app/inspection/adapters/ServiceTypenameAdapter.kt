/*
 * Reads and writes SubmitGardeRa from UpdateInspectionMutation. fromJson takes only "__typename"
 * on the first pass, rewinds to the start of the same object and lets CarInspectionAdapter read
 * the inspection details from it. toJson writes the typename and then lets that adapter append its
 * fields.
 */
package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation.SubmitGardeRa
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps SubmitGardeRa to "__typename" plus the inspection details fragment in one JSON
 * object.
 */
object ServiceTypenameAdapter : Adapter<SubmitGardeRa> {
  /**
   * The typename is the only name looked up, and the loop stops at the first result other than 0.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SubmitGardeRa {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // Reading again from the start needs a reader that can rewind, such as the buffered one
    // obj(true) produces.
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when "__typename" is absent.
    return SubmitGardeRa(
      typename = typename!!,
      inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitGardeRa,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
