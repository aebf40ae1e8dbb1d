package app.vehicle

import app.graphql.adapters.AreaEnumAdapter2
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import vehicle.DecimalTypes
import vehicle.GardeRaArea

/**
 * Every field is nullable, so an empty object gives a fragment with three nulls.
 */
object AreaAdapter : Adapter<VehicleGardeRaFragment> {
   val RESPONSE_NAMES: List<String> = listOf("area", "isNotMeasurable", "value")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         VehicleGardeRaFragment {
      var __area: GardeRaArea? = null
      var __isNotMeasurable: Boolean? = null
      var __value: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __area = Adapters.nullable(AreaEnumAdapter2).fromJson(reader, customScalarAdapters)
            1 -> __isNotMeasurable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // Decimal values use the custom scalar adapter registered for DecimalTypes.DECIMAL and
            // are kept as a String, so no precision is lost to floating point.
            2 -> __value = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      return VehicleGardeRaFragment(
         __area,
         __isNotMeasurable,
         __value
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleGardeRaFragment
   ) {
      writer.name("area")
      Adapters.nullable(AreaEnumAdapter2).toJson(writer, customScalarAdapters, value.area)

      writer.name("isNotMeasurable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNotMeasurable)

      writer.name("value")
      // Uses the same registered adapter as fromJson, so the round trip keeps the decimal string
      // form.
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL)).toJson(writer, customScalarAdapters, value.value)
   }
}
