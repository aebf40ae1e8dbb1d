/*
 * Reads and writes InspectionDetailsFragment.Branch as a flat JSON object of six required fields.
 * fromJson stores each field in a nullable local as its key appears, in whatever order the JSON
 * gives them, then asserts that all six are present. toJson writes the same keys in list order.
 * Country is the only field not handled by a standard scalar adapter and goes through CountryCode
 * in both directions.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CountryCode

object AddressAdapter : Adapter<InspectionDetailsFragment.Branch> {
   /**
    * Indices 0 to 5 here must stay aligned with the when branches in fromJson, because reordering
    * one without the other puts values into the wrong locals.
    */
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
            0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> __id = IntAdapter.fromJson(reader, customScalarAdapters)
            // Country is read as a raw string and mapped to a CountryCode by safeValueOf rather
            // than by a scalar adapter; toJson reverses this by writing the enum's rawValue.
            2 -> __country = CountryCode.safeValueOf(reader.nextString()!!)
            3 -> __street = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> __zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> __city = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // A key that never appeared leaves its local null, so the matching !! throws a
      // NullPointerException; a key seen twice keeps its last value.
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
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("country")
      writer.value(value.country.rawValue)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("zipcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

   }
}
