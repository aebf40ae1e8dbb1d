package app.vehicle

/**
 * Maps four boolean flags to VehicleFeaturesFragment.
 */
object VehicleFlagsAdapter : ResponseAdapter<VehicleFeaturesFragment> {
  /**
   * The branch numbers in readFrom are positions in this list, so new names go at the end unless
   * the branches are renumbered too.
   */
  val VEHICLE_FLAGS_FIELDS: List<String> = listOf(
    "isFinanced",
    "hasLpg",
    "hasTuning",
    "hasCocDocument"
  )

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      VehicleFeaturesFragment {
        return readFrom(reader, customScalarAdapters)
      }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFeaturesFragment
  ) = writeTo(writer, customScalarAdapters, value)

  /**
   * All flags are nullable; a missing key or JSON null both become null in the result.
   */
  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      VehicleFeaturesFragment {
    var isFinanced: Boolean? = null
    var hasLpg: Boolean? = null
    var hasTuning: Boolean? = null
    var hasCocDocument: Boolean? = null
    // Returns once selectName yields no index in 0 to 3.
    while (true) {
      when (reader.selectName(VEHICLE_FLAGS_FIELDS)) {
        0 -> isFinanced = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasLpg = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasTuning = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasCocDocument = Adapters.NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> return VehicleFeaturesFragment(
            isFinanced = isFinanced,
            hasLpg = hasLpg,
            hasTuning = hasTuning,
            hasCocDocument = hasCocDocument
        )
      }
    }
  }

  /**
   * Emits each key even when its value is null.
   */
  fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFeaturesFragment
  ) {
    writer.name("isFinanced")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFinanced)
    writer.name("hasLpg")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLpg)
    writer.name("hasTuning")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTuning)
    writer.name("hasCocDocument")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasCocDocument)
  }
}
