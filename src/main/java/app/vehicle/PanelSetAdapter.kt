/*
 * Maps the five nullable Boolean fields hood, left, back, right and roof of GardeRaFragment to and
 * from a JSON object. fromJson accepts the keys in any order and stores each one by its index in
 * RESPONSE_NAMES. It builds the fragment once selectName gives an index outside 0 to 4. toJson
 * always writes all five names in list order, including the ones that are null.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PanelSetAdapter : Adapter<GardeRaFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("hood", "left", "back", "right", "roof")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GardeRaFragment {
    var _hood: Boolean? = null
    var _left: Boolean? = null
    var _back: Boolean? = null
    var _right: Boolean? = null
    var _roof: Boolean? = null
    // Every local starts as null, so a missing key gives a null property. For example, {"hood":
    // true, "roof": false} gives hood true, roof false, and left, back and right null. If a key
    // appears twice, the later value overwrites the earlier one.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hood = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _left = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _back = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _right = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _roof = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GardeRaFragment(
      hood = _hood,
      left = _left,
      back = _back,
      right = _right,
      roof = _roof
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GardeRaFragment
  ) {
    writer.name("hood")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hood)
    writer.name("left")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.left)
    writer.name("back")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.back)
    writer.name("right")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.right)
    writer.name("roof")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.roof)
  }
}
