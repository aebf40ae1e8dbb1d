/*
 * Converts a VehicleEngineDetailsFragment to and from GraphQL JSON with four optional fields.
 * fromJson walks the current object's keys and picks a per-field adapter by the key's index in
 * fieldNames. It builds the fragment once no listed key is selected. toJson writes the same four
 * keys in the same order. Neither method opens or closes the object, so the caller must already
 * have the reader or writer inside one.
 */
package app.vehicle

import app.graphql.adapters.ProductTypeAdapter
import app.graphql.adapters.ScalarTypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import vehicle.VehicleBatteryHealth
import vehicle.VehicleEngineBatteryOwnership

object BatteryInfoAdapter : Adapter<VehicleEngineDetailsFragment> {
  /**
   * Order matters here: selectName returns a position in this list, and the when branches in
   * fromJson map each position to a field.
   */
  val fieldNames: List<String> = listOf(
    "isOriginal",
    "batteryOwnership",
    "batteryHealth",
    "engineFuelTypeTranslationKey"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleEngineDetailsFragment {
    var isOriginal: Boolean? = null
    var batteryOwnership: VehicleEngineBatteryOwnership? = null
    var batteryHealth: VehicleBatteryHealth? = null
    var engineFuelTypeTranslationKey: String? = null
    // A field whose key never appears stays null, so {"isOriginal": true} yields isOriginal = true
    // and the other three null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> isOriginal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null before the wrapped adapter would see it.
        1 -> batteryOwnership = ProductTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> batteryHealth = ScalarTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> engineFuelTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return VehicleEngineDetailsFragment(
      isOriginal = isOriginal,
      batteryOwnership = batteryOwnership,
      batteryHealth = batteryHealth,
      engineFuelTypeTranslationKey = engineFuelTypeTranslationKey
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineDetailsFragment) {
    writer.name("isOriginal")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOriginal)

    writer.name("batteryOwnership")
    ProductTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.batteryOwnership)
    
    writer.name("batteryHealth")
    ScalarTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.batteryHealth)

    writer.name("engineFuelTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineFuelTypeTranslationKey)
  }
}
