package app.vehicle

/**
 * Reads the same object twice: first for __typename, then after rewind() for the GardeRa
 * fields.
 */
object CarWithFragmentAdapter : ResponseAdapter<Any> {
  val TYPENAME_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Needed because the scan above consumed the object; AreaAdapter must start again from its
    // first field.
    reader.rewind()
    val gardeRaFragment = AreaAdapter.readFrom(reader, customScalarAdapters)
    // Fails with a NullPointerException when the object has no __typename.
    return VehicleFields.GardeRa(__typename!!, gardeRaFragment)
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Throws ClassCastException for any value that is not a GardeRa.
    val `value` = value as VehicleFields.GardeRa
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = AreaAdapter.fieldNames
    AreaAdapter.writeTo(writer, customScalarAdapters, value.gardeRaFragment)
  }
}
