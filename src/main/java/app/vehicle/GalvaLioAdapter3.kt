package app.vehicle

import app.editor.CustomScalarReader
import app.graphql.adapters.ListingKindAdapter
import app.vehicle.GalvaLioFragment2.GalvaLioWrapper
import app.vehicle.GalvaLioFragment2.PreviousPrice
import l8.BooleanAdapter
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.notNull
import l8.nullable
import p8.JsonReader
import p8.JsonWriter
import vehicle.DateTimeTypes
import vehicle.GalvaLioStatus2

/**
 * Maps the guaranteed-price fragment; all five fields are nullable, and unknown keys end the read
 * loop.
 */
object GalvaLioAdapter3 : ResponseAdapter<GalvaLioFragment2> {
  val fieldNames = listOf("galvaLioRequested",
      "galvaLio",
      "expireOn",
      "previousPrice",
      "status")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GalvaLioFragment2 {
    var galvaLioRequested: Boolean? = null
    var galvaLio: GalvaLioWrapper? = null
    var expireOn: String? = null
    var previousPrice: PreviousPrice? = null
    var status: GalvaLioStatus2? = null
    while (true) {
      // Branch numbers follow the order of fieldNames; keep the two in step when adding a field.
      when (reader.selectName(fieldNames)) {
        0 -> galvaLioRequested = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Nested objects for galvaLio and previousPrice may be JSON null and then stay
        // null.
        1 -> galvaLio = notNull(nullable(CarStateAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // expireOn uses the date-time custom scalar and is cast to String?, so its registered
        // adapter must yield a string.
        2 -> expireOn = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME,
            reader, customScalarAdapters) as String?
        3 -> previousPrice = notNull(nullable(OfferStatusAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // status goes through a non-null adapter, so a JSON null for this key fails.
        4 -> status = notNull(ListingKindAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GalvaLioFragment2(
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
    `value`: GalvaLioFragment2,
  ) {
    // Writes every field in fieldNames order, including nulls, through the same adapters used for
    // reading.
    writer.name("galvaLioRequested")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.galvaLioRequested)
    writer.name("galvaLio")
    notNull(nullable(CarStateAdapter, true)).toJson(writer, customScalarAdapters,
        value.galvaLio)
    writer.name("expireOn")
    notNull(customScalarAdapters.adapterFor(DateTimeTypes.DATE_TIME)).toJson(writer,
        customScalarAdapters, value.expireOn)
    writer.name("previousPrice")
    notNull(nullable(OfferStatusAdapter, true)).toJson(writer, customScalarAdapters,
        value.previousPrice)
    writer.name("status")
    notNull(ListingKindAdapter).toJson(writer, customScalarAdapters, value.status)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GalvaLioFragment2 = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GalvaLioFragment2,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
