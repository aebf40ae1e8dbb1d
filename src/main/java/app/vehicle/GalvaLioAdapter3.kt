/*
 * Reads and writes the JSON object for a GalvaLioFragment, which has five optional fields: two
 * nested objects and one date-time custom scalar. fromJson and toJson only forward to read and
 * write, and both handle the fields in fieldNames order. The nested galvaLio and previousPrice
 * objects go to CarStateAdapter and OfferStatusAdapter, each wrapped with obj(true) and
 * nullable(). The status field goes through ListingKindAdapter. Every local starts null and stays
 * null when its key is absent, so a fragment can be built from any subset of keys.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.adapters.ListingKindAdapter
import app.vehicle.GalvaLioFragment.GalvaLio
import app.vehicle.GalvaLioFragment.PreviousPrice
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DateTimeTypes
import vehicle.GalvaLioStatus2
import com.apollographql.apollo3.api.NullableBooleanAdapter

object GalvaLioAdapter3 : Adapter<GalvaLioFragment> {
  /**
   * A list position is the index matched by read's when branches, so reordering this list without
   * renumbering the branches would send values into the wrong fields.
   */
  val fieldNames = listOf("galvaLioRequested",
      "galvaLio",
      "expireOn",
      "previousPrice",
      "status")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GalvaLioFragment {
    var galvaLioRequested: Boolean? = null
    var galvaLio: GalvaLio? = null
    var expireOn: String? = null
    var previousPrice: PreviousPrice? = null
    var status: GalvaLioStatus2? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> galvaLioRequested = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects for galvaLio and previousPrice may be JSON null and then stay
        // null.
        1 -> galvaLio = CarStateAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        // The date-time adapter is looked up from customScalarAdapters on every read and its
        // result is cast to String?, so the cast throws if that registered adapter returns a
        // non-null value that is not a String.
        2 -> expireOn = customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().fromJson(reader, customScalarAdapters) as String?
        3 -> previousPrice = OfferStatusAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        4 -> status = ListingKindAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GalvaLioFragment(
      galvaLioRequested = galvaLioRequested,
      galvaLio = galvaLio,
      expireOn = expireOn,
      previousPrice = previousPrice,
      status = status
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GalvaLioFragment,
  ) {
    // Every field name is written even when its value is null, so the nullable adapters emit JSON
    // null and the key is never dropped.
    writer.name("galvaLioRequested")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.galvaLioRequested)
    writer.name("galvaLio")
    CarStateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.galvaLio)
    writer.name("expireOn")
    customScalarAdapters.responseAdapterFor<String>(DateTimeTypes.DATE_TIME).nullable().toJson(writer,
        customScalarAdapters, value.expireOn)
    writer.name("previousPrice")
    OfferStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.previousPrice)
    writer.name("status")
    ListingKindAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GalvaLioFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GalvaLioFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
