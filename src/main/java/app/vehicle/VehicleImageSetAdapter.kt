/*
 * Converts VehicleImageSetFragment, an alias of HighlightFragment, to and from a JSON object with
 * the fields hash, area, part and images. The images array is handled element by element by
 * ImageSetItemAdapter, wrapped with obj(true) and list(). hash and images are required. area and
 * part go through nullable() wrappers, so they may be null.
 */
package app.vehicle

import app.graphql.adapters.RimTypeValueAdapter
import app.graphql.adapters.ValueStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import vehicle.DamageArea
import vehicle.VehicleDamagePart
import app.vehicle.HighlightFragment as VehicleImageSetFragment

public object VehicleImageSetAdapter : Adapter<VehicleImageSetFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("hash", "area", "part", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageSetFragment {
    var _hash: String? = null
    var _area: DamageArea? = null
    var _part: VehicleDamagePart? = null
    var _images: List<VehicleImageSetFragment.Image>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hash = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _area = ValueStringAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _part = RimTypeValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) asks for Apollo's buffered object reading. ImageSetItemAdapter needs this
        // because it rewinds the reader inside each element.
        3 -> _images = ImageSetItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hash!! and images!! throw when either key is absent. An input like {"hash": "h", "images":
    // []} gives an empty image list, with area and part null.
    return VehicleImageSetFragment(
      hash = _hash!!,
      area = _area,
      part = _part,
      images = _images!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleImageSetFragment
  ) {
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("area")
    ValueStringAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
    writer.name("part")
    RimTypeValueAdapter.nullable().toJson(writer, customScalarAdapters, value.part)
    writer.name("images")
    ImageSetItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
  }
}
