/*
 * Converts GardeRaOptionFragment to and from JSON by matching field names against areaFieldNames,
 * whose positions are the indices handled in fromJson. toJson writes the same three pairs in the
 * same order.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.GardeRaArea

/**
 * Reads and writes one GardeRaOptionFragment as a JSON object with the keys "area", "canBeFabric"
 * and "canBePlastic".
 */
public object AreaFlagsAdapter : Adapter<GardeRaOptionFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GardeRaOptionFragment {
    var area: GardeRaArea? = null
    var canBeFabric: Boolean? = null
    var canBePlastic: Boolean? = null
    while (true) {
      // The loop ends when selectName yields any index other than 0, 1 or 2.
      val __index = reader.selectName(areaFieldNames)
      when (__index) {
        0 -> {
          // An area string matching no rawValue becomes UNKNOWN__ instead of failing; a null
          // string throws.
          area = reader.nextString()!!.let { raw -> GardeRaArea.values().firstOrNull { it.rawValue == raw } ?: GardeRaArea.UNKNOWN__ }
        }
        1 -> {
          canBeFabric = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          canBePlastic = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Any of the three fields left unread throws here through the !! checks.
    return GardeRaOptionFragment(
        area = area!!,
        canBeFabric = canBeFabric!!,
        canBePlastic = canBePlastic!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GardeRaOptionFragment,
  ) {
    // Only the name/value pairs are written; the caller must begin and end the surrounding object.
    writer.name("area")
    writer.value(`value`.area.rawValue)
    writer.name("canBeFabric")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeFabric)

    writer.name("canBePlastic")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.canBePlastic)

  }

  public val areaFieldNames: List<String> = listOf(
      "area",
      "canBeFabric",
      "canBePlastic",
  )
}
