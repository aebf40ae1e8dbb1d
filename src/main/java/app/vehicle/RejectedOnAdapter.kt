/*
 * Reads and writes CounterOfferFragment.Extras, an object holding one optional rejectedOn
 * date-time that is carried by the custom scalar adapter registered for DateTimeTypes.DATE_TIME.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import app.vehicle.CounterOfferFragment.Extras
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DateTimeTypes

object RejectedOnAdapter : Adapter<Extras> {
  val fieldNames = listOf("rejectedOn")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Extras {
    var rejectedOn: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // A JSON null and a missing key both leave rejectedOn null, because nullable() consumes
        // the null token before the scalar adapter sees it.
        0 -> rejectedOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return Extras(rejectedOn)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Extras,
  ) {
    // rejectedOn is always written, as JSON null when it is unset.
    writer.name("rejectedOn")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.rejectedOn)
  }
}
