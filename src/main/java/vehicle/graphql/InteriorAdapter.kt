/*
 * Decodes and encodes the vehicle interior as its __typename plus an interior fragment that
 * VehicleSeatsAdapter reads from the same JSON object. fromJson first scans for __typename,
 * rewinds, and passes the reader back to VehicleSeatsAdapter from the object's start. That needs a
 * rewindable reader, which VehicleAdapter's obj(true) wrapping makes it. toJson writes __typename
 * and then hands the same writer to VehicleSeatsAdapter.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object InteriorAdapter : Adapter<VehicleFragment.VehicleInterior> {
  public val TYPENAME_LIST: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VehicleFragment.VehicleInterior {
    var typeName: kotlin.String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the whole object again
    reader.rewind()
    val interiorIntermediary = VehicleSeatsAdapter.fromJson(reader, customScalarAdapters)

    // typeName!! throws a NullPointerException when __typename was absent.
    return VehicleFragment.VehicleInterior(
      typeName = typeName!!,
      interiorFragment = interiorIntermediary
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment.VehicleInterior
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    // Only touches the fragment adapter object; the value is unused
    VehicleSeatsAdapter.RESPONSE_NAMES
    VehicleSeatsAdapter.toJson(writer, customScalarAdapters, value.interiorFragment)
  }
}
