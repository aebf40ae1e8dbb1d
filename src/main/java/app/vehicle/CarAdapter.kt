package app.vehicle

/**
 * Reads __typename first, then rewinds so VehicleSummaryAdapter parses the car fields from the
 * same object.
 */
object CarAdapter : ResponseAdapter<Any> {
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
    // Without the rewind, readFrom would start after fields the first scan already consumed.
    reader.rewind()
    val carFragment = VehicleSummaryAdapter.readFrom(reader, customScalarAdapters)
    // A missing __typename causes a NullPointerException here.
    return InspectionCarFragment.Car(
        __typename = __typename!!,
        carFragment = carFragment
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Any value that is not an InspectionCarFragment.Car causes a ClassCastException.
    val `value` = value as InspectionCarFragment.Car
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fieldNames = VehicleSummaryAdapter.fieldNames
    VehicleSummaryAdapter.writeTo(writer, customScalarAdapters, value.carFragment)
  }
}
