package app.vehicle

import vehicle.DecimalTypes

/**
 * Reads a single optional decimal "rate" into CarPropertiesFragment.Vat.
 */
object RateAdapter : ResponseAdapter<Any> {
  val RATE_FIELDS: List<String> = listOf(
    "rate"
  )

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var rate: String? = null
    // Other keys end the loop; a missing rate leaves it null instead of failing.
    while (true) {
      when (reader.selectName(RATE_FIELDS)) {
        0 -> rate = customScalarAdapters.adapterFor<String>(DecimalTypes.DECIMAL).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CarPropertiesFragment.Vat(
        rate = rate
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Throws ClassCastException unless value is a CarPropertiesFragment.Vat.
    val `value` = value as CarPropertiesFragment.Vat
    writer.name("rate")
    customScalarAdapters.adapterFor<String>(DecimalTypes.DECIMAL).nullable().toJson(writer,
        customScalarAdapters, value.rate)
  }
}
