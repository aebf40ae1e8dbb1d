/*
 * Converts a VehicleFragment.Damage to and from JSON. fromJson takes __typename from the object,
 * rewinds, and lets DamageInfoAdapter.read parse the same object into the nested fragment. toJson
 * writes __typename and then DamageInfoAdapter.write's fields to the same writer, so both end up
 * in one JSON object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AsDamageInfoAdapter : Adapter<VehicleFragment.Damage> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleFragment.Damage {
    var typename: String? = null

    // Only __typename is matched here, and the loop stops at the first selectName result other
    // than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Restarts the current object so DamageInfoAdapter.read sees its fields from the first one,
    // including any the loop above went past.
    reader.rewind()
    val fragment = DamageInfoAdapter.read(reader, customScalarAdapters)

    // A missing __typename throws a NullPointerException through !!.
    return VehicleFragment.Damage(
      __typename = typename!!,
      vehicleDamageFragment = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleFragment.Damage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DamageInfoAdapter.write(writer, customScalarAdapters, value.vehicleDamageFragment)
  }
}
