/*
 * Reads and writes the counterOffer object as CarPropertiesFragment.CounterOffer. Its only field,
 * status, is an optional enum decoded by StatusEnumAdapter. PricingAdapter wraps this adapter in
 * obj(), so it sees only the fields.
 */
package inspection4

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.adapter.StatusEnumAdapter
import app.domain.codes.CounterOfferStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a counterOffer object to CounterOffer; the false passed to obj by callers means no
 * rewind is needed.
 */
object StatusAdapter : Adapter<CarPropertiesFragment.CounterOffer> {
  val fieldNames: List<String> = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPropertiesFragment.CounterOffer {
    // Null both when status is missing and when it is JSON null; either way CounterOffer is still
    // built.
    var status: CounterOfferStatus? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> status = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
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
    // Always writes the status key, null included.
    writer.name("status")
    StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
  }
}
