/*
 * Maps a VehicleFragment.Interior to and from JSON by pairing its __typename with a
 * VehicleInteriorFragment that VehicleInteriorAdapter parses from the same object.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InteriorAdapter : Adapter<VehicleFragment.Interior> {
  val TYPENAME_LIST = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFragment.Interior {
    var __typename: String? = null
    // Reading __typename consumes the whole object, since selectName skips unknown names until it
    // returns -1 at the end.
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // VehicleAdapter wraps this adapter in obj(true), so the reader holds a buffered copy of the
    // object and can go back to its first name.
    reader.rewind()
    val vehicleInteriorFragment = VehicleInteriorAdapter.fromJson(reader, customScalarAdapters)

    return VehicleFragment.Interior(
        __typename!!,
        vehicleInteriorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment.Interior
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehicleInteriorAdapter.toJson(writer, customScalarAdapters, value.vehicleInteriorFragment)
  }
}
