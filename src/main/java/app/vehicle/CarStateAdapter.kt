package app.vehicle

import l8.Adapter
import l8.CustomScalarAdapters
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads __typename, then rewinds so MoneyAdapter can read the price fields from the same object.
 */
internal object CarStateAdapter : Adapter<GalvaLioWrapper> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalvaLioWrapper {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any key other than __typename ends this loop; the rewind below makes those keys
        // available again.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning.
    reader.rewind()
    val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
    return GalvaLioWrapper(
      typename = __typename!!,
      priceFragment = priceFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GalvaLioWrapper,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Price fields are appended to the current object right after __typename.
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }
}
