package app.vehicle

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads a single required field; a missing absoluteUrl throws at construction.
 */
object AbsoluteUrlAdapter : Adapter<VehicleFileFragment> {
   val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFileFragment {
      var __absoluteUrl: String? = null
      // The loop ends on the first name that is not absoluteUrl.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __absoluteUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      return VehicleFileFragment(
         __absoluteUrl!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VehicleFileFragment
   ) {
      writer.name("absoluteUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.absoluteUrl)
   }
}
