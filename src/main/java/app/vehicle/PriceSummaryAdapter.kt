/*
 * Maps PriviVio to and from JSON in two passes over one object: a name loop that keeps only
 * "__typename", then OfferDatesAdapter.readFrom after rewind() returns to the object's start.
 * Writing mirrors this, emitting the typename before OfferDatesAdapter.writeTo adds its fields to
 * the object the caller opened.
 */
package app.vehicle

import app.vehicle.CarStateFragment.PriviVio
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps an PriviVio: only "__typename" is read here, and the rest of the object is handed to
 * OfferDatesAdapter.
 */
object PriceSummaryAdapter : Adapter<PriviVio> {
  val RESPONSE_FIELDS: List<String> = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriviVio {
    // Set only when selectName returns 0, and left null it makes typename!! below throw
    // NullPointerException.
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.rewind()
    val offerDates = OfferDatesAdapter.readFrom(reader, customScalarAdapters)
    return PriviVio(
      typename = typename!!,
      priviVioFragment = offerDates
    )
  }

  /**
   * Neither method opens or closes the object itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriviVio) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val responseFields = OfferDatesAdapter.OFFER_DATES_FIELDS
    OfferDatesAdapter.writeTo(writer, customScalarAdapters, value.priviVioFragment)
  }
}
