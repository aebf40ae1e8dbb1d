/*
 * Decodes and encodes the vehicle model as its __typename plus a model fragment that
 * VehicleModelAdapter reads from the same JSON object. fromJson scans for __typename, rewinds, and
 * lets VehicleModelAdapter parse the object from its start. That needs a rewindable reader, which
 * VehicleAdapter's obj(true) wrapping supplies. toJson writes __typename and then hands the same
 * writer to VehicleModelAdapter.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object ModelAdapter : Adapter<VehicleFragment.VehicleModel> {
  public val TYPENAME_LIST: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VehicleFragment.VehicleModel {
    var typeName: kotlin.String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the whole object again
    reader.rewind()
    val modelFragment = VehicleModelAdapter.fromJson(reader, customScalarAdapters)
    // typeName!! throws a NullPointerException if the object had no __typename.
    return VehicleFragment.VehicleModel(
      typeName = typeName!!,
      modelFragment = modelFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment.VehicleModel
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // Only touches the fragment adapter object; the value is unused
    VehicleModelAdapter.RESPONSE_NAMES
    VehicleModelAdapter.toJson(writer, customScalarAdapters, value.modelFragment)
  }
}
