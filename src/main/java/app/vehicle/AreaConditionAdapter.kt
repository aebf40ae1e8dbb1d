/*
 * Reads and writes the area and condition fields of VehicleConditionWithAreaFragment, an alias of
 * VehicleConditionBrakeFragment. fromJson saves each matched field in a local variable and then
 * builds the fragment. toJson always writes both names in a fixed order. Both values go through
 * nullable() wrappers, so a JSON null leaves that property null, and so does a key that never
 * appears.
 */
package app.vehicle

import app.graphql.adapters.AreaValueAdapter
import app.graphql.adapters.ConditionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import vehicle.BrakeCondition
import vehicle.BrakeLocation
import app.vehicle.VehicleConditionBrakeFragment as VehicleConditionWithAreaFragment

public object AreaConditionAdapter : Adapter<VehicleConditionWithAreaFragment> {
  /**
   * The order matters: selectName returns an index into this list, which fromJson matches as 0 for
   * area and 1 for condition, and any other result ends its loop.
   */
  public val RESPONSE_NAMES: List<String> = listOf("area", "condition")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionWithAreaFragment {
    var _area: BrakeLocation? = null
    var _condition: BrakeCondition? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _area = AreaValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _condition = ConditionAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleConditionWithAreaFragment(
      area = _area,
      condition = _condition
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleConditionWithAreaFragment
  ) {
    writer.name("area")
    AreaValueAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
    writer.name("condition")
    ConditionAdapter.nullable().toJson(writer, customScalarAdapters, value.condition)
  }
}
