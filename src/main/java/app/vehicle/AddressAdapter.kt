package app.vehicle

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import vehicle.CountryCode

/**
 * All six fields are required; fromJson throws if any of them is missing.
 */
object AddressAdapter : Adapter<InspectionDetailsFragment.Branch> {
   val RESPONSE_NAMES: List<String> = listOf("name", "id", "country", "street", "zipcode", "city")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         InspectionDetailsFragment.Branch {
      var __name: String? = null
      var __id: Int? = null
      var __country: CountryCode? = null
      var __street: String? = null
      var __zipcode: String? = null
      var __city: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> __id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            // The country is read as a raw string and mapped through CountryCode.safeValueOf
            // instead of an adapter; a JSON null makes the !! throw.
            2 -> __country = CountryCode.safeValueOf(reader.nextString()!!)
            3 -> __street = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> __zipcode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> __city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Each !! throws NullPointerException when its key never appeared in the object.
      return InspectionDetailsFragment.Branch(
         __name!!,
         __id!!,
         __country!!,
         __street!!,
         __zipcode!!,
         __city!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InspectionDetailsFragment.Branch
   ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("country")
      // Writes rawValue, the same string form that fromJson passes to safeValueOf.
      writer.value(value.country.rawValue)

      writer.name("street")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("zipcode")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city)

   }
}
