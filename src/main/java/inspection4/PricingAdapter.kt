/*
 * Maps a car properties object to CarPropertiesFragment, reading status through SortOrderAdapter
 * and the nested counterOffer and vat objects through StatusAdapter and RateAdapter. Those nested
 * adapters do not rewind, so they are wrapped with unbuffered obj(). Every field is optional, and
 * fromJson and toJson only forward to read and write.
 */
package inspection4

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.adapter.SortOrderAdapter
import app.domain.codes.CarStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PricingAdapter : Adapter<CarPropertiesFragment> {
  val fieldNames: List<String> = listOf("status", "counterOffer", "vat")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarPropertiesFragment {
    var status: CarStatus? = null
    var counterOffer: CarPropertiesFragment.CounterOffer? = null
    var vat: CarPropertiesFragment.Vat? = null
    while (true) {
  // The result is built and returned from the loop's exit branch, so any field not seen by then
  // stays null; no field is required.
  when (reader.selectName(fieldNames)) {
    0 -> status = SortOrderAdapter.nullable().fromJson(reader, customScalarAdapters)
    // obj() opens and closes the nested object around StatusAdapter's field loop.
    1 -> counterOffer = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    2 -> vat = RateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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
    // All three keys are always written, with nulls as JSON null.
    writer.name("status")
    SortOrderAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

    writer.name("counterOffer")
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
  value.counterOffer)

    writer.name("vat")
    RateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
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
