/*
 * Maps VehicleConditionGardeRaFragment to and from a JSON object with three optional fields: an
 * area enum, a not-measurable flag and a decimal value held as a String. Unlike the adapters for
 * required fields, fromJson asserts nothing, so missing keys leave the constructor arguments null.
 * toJson writes all three keys and emits JSON null where a property is null.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.adapters.AreaEnumAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DecimalTypes
import vehicle.GardeRaArea

object AreaAdapter : Adapter<VehicleConditionGardeRaFragment> {
   val RESPONSE_NAMES: List<String> = listOf("area", "isNotMeasurable", "value")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         VehicleConditionGardeRaFragment {
      var __area: GardeRaArea? = null
      var __isNotMeasurable: Boolean? = null
      var __value: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __area = AreaEnumAdapter2.nullable().fromJson(reader, customScalarAdapters)
            1 -> __isNotMeasurable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // The decimal adapter is fetched from customScalarAdapters by DecimalTypes.DECIMAL on
            // every call, so whichever adapter is registered for that type decides how the string
            // is read; nullable() passes a JSON null through as null.
            2 -> __value = customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      return VehicleConditionGardeRaFragment(
         __area,
         __isNotMeasurable,
         __value
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleConditionGardeRaFragment
   ) {
      writer.name("area")
      AreaEnumAdapter2.nullable().toJson(writer, customScalarAdapters, value.area)

      writer.name("isNotMeasurable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNotMeasurable)

      writer.name("value")
      customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer, customScalarAdapters, value.value)
   }
}
