/*
 * Converts a damage value object between JSON and DamageValue. Reading takes __typename first,
 * rewinds, then lets VehicleConditionMoneyFragmentAdapter read the money fields from the same
 * object. Writing puts __typename and the money fields side by side in one object rather than
 * nesting them.
 */
package app.inspection9

import app.inspection9.VehicleConditionFragment.DamageValue
import app.network.Adapters
import app.network.CustomScalarAdapters
import app.network.JsonReader2
import app.network.JsonWriter2
import app.network.ResponseAdapter

object DamageValueAdapter : ResponseAdapter<DamageValue> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): DamageValue {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the same object again
    reader.rewind()
    val vehicleConditionMoneyFragment = VehicleConditionMoneyFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws when the object carried no __typename.
    return DamageValue(
      __typename = __typename!!,
      vehicleConditionMoneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: DamageValue
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VehicleConditionMoneyFragmentAdapter.toJson(
      writer,
      customScalarAdapters,
      value.vehicleConditionMoneyFragment
    )
  }
}
