package inspection4

import app.adapter.SortOrderAdapter
import app.domain.codes.CarStatus
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads and writes CarPropertiesFragment; the order of fieldNames fixes the index that selectName
 * returns for each key.
 */
object PricingAdapter : Adapter<CarPropertiesFragment> {
  val fieldNames: List<String> = listOf("status", "counterOffer", "vat")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment {
    var status: CarStatus? = null
    var counterOffer: CarPropertiesFragment.CounterOffer? = null
    var vat: CarPropertiesFragment.Vat? = null
    while (true) {
  // Any index other than 0 to 2 ends the object, so the fragment is built from whatever was seen;
  // a field that never appears stays null.
  when (reader.selectName(fieldNames)) {
    0 -> status = Adapters.nullable(SortOrderAdapter).fromJson(reader, customScalarAdapters)
    1 -> counterOffer = Adapters.nullable(Adapters.obj(StatusAdapter, false)).fromJson(reader, customScalarAdapters)
    2 -> vat = Adapters.nullable(Adapters.obj(RateAdapter, false)).fromJson(reader, customScalarAdapters)
    else -> return CarPropertiesFragment(
        status = status,
        counterOffer = counterOffer,
        vat = vat
    )
  }
}

  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPropertiesFragment
  ) {
    // Every key is always written, with explicit nulls, so a round trip keeps all three keys
    // present.
    writer.name("status")
    Adapters.nullable(SortOrderAdapter).toJson(writer, customScalarAdapters, value.status)

    writer.name("counterOffer")
    Adapters.nullable(Adapters.obj(StatusAdapter, false)).toJson(writer, customScalarAdapters,
  value.counterOffer)

    writer.name("vat")
    Adapters.nullable(Adapters.obj(RateAdapter, false)).toJson(writer, customScalarAdapters,
  value.vat)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPropertiesFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPropertiesFragment
  ) = write(writer, customScalarAdapters, value)
}
