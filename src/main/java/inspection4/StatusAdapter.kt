package inspection4

import app.adapter.StatusEnumAdapter
import app.domain.codes.CounterOfferStatus
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Maps a counterOffer object to CounterOffer; the false passed to Adapters.obj by callers means no
 * rewind is needed.
 */
object StatusAdapter : Adapter<CarPropertiesFragment.CounterOffer> {
  val fieldNames: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPropertiesFragment.CounterOffer {
    var status: CounterOfferStatus? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // A missing or null status stays null.
    0 -> status = Adapters.nullable(StatusEnumAdapter).fromJson(reader, customScalarAdapters)
    else -> break
  }
}


    return CarPropertiesFragment.CounterOffer(
        status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarPropertiesFragment.CounterOffer
  ) {
    // status is written even when null.
    writer.name("status")
    Adapters.nullable(StatusEnumAdapter).toJson(writer, customScalarAdapters, value.status)
  }
}
