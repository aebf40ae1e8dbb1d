package app.vehicle

object GardeRaAdapter2 : ResponseAdapter<VehiclePaintThicknesses> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehiclePaintThicknesses {

    var __gardeRa : List<GardeRaFragment?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each element may be null, so a response such as [null, {...}] keeps
        // its null entries at their positions.
        0 -> __gardeRa =
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VehicleDetailsAdapter3,
            true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehiclePaintThicknesses(
      gardeRa = __gardeRa
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehiclePaintThicknesses
  ) {
    writer.name("gardeRa")
    // Writing uses the same adapter chain as reading so the output has the shape fromJson accepts.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(VehicleDetailsAdapter3,
        true)))).toJson(writer, customScalarAdapters, value.gardeRa)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "gardeRa"
  )
}
