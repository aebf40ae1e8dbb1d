/*
 * Reads and writes offer timing for PriviVioFragment. acceptedOn, rejectedOn and expireAt go
 * through whatever adapter customScalarAdapters holds for DateTimeTypes.DATE_TIME, typed as
 * String, while onsitePrice uses NullableIntAdapter. fromJson and toJson only forward to readFrom
 * and writeTo. All four values are optional.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import vehicle.DateTimeTypes

/**
 * Maps the four offer date and price fields to PriviVioFragment and back.
 */
object OfferDatesAdapter : Adapter<PriviVioFragment> {
  /**
   * The index order here is what selectName returns, so it must match the when branches in
   * readFrom.
   */
  val OFFER_DATES_FIELDS: List<String> = listOf(
    "acceptedOn",
    "rejectedOn",
    "expireAt",
    "onsitePrice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriviVioFragment = readFrom(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriviVioFragment,
  ) = writeTo(writer, customScalarAdapters, value)

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriviVioFragment {
    var acceptedOn: String? = null
    var rejectedOn: String? = null
    var expireAt: String? = null
    var onsitePrice: Int? = null
    // Loops until no listed name remains. An absent field stays null, a repeated one keeps its
    // last value, and the fragment is built in the else branch.
    while (true) {
      when (reader.selectName(OFFER_DATES_FIELDS)) {
        // The date adapter is looked up on every field read, so parsing follows whatever the
        // caller registered for DATE_TIME; nullable() turns a JSON null into null before that
        // adapter is reached.
        0 -> acceptedOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(
            reader, customScalarAdapters)
        1 -> rejectedOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(
            reader, customScalarAdapters)
        2 -> expireAt = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(
            reader, customScalarAdapters)
        3 -> onsitePrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> return PriviVioFragment(
            acceptedOn = acceptedOn,
            rejectedOn = rejectedOn,
            expireAt = expireAt,
            onsitePrice = onsitePrice
        )
      }
    }
  }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriviVioFragment,
  ) {
    // Each date is written with the same DATE_TIME lookup used in readFrom, and all four names are
    // always written, null included.
    writer.name("acceptedOn")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.acceptedOn)
    writer.name("rejectedOn")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.rejectedOn)
    writer.name("expireAt")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.expireAt)
    writer.name("onsitePrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.onsitePrice)
  }
}
