package app.vehicle

/**
 * id and source are required; description and exists may be null.
 */
object EquipmentItemFragmentAdapter : ResponseAdapter<EquipmentItemFragment> {
  /**
   * Positions here give readFrom's branch numbers 0 to 3.
   */
  val EQUIPMENT_ITEM_FIELDS: List<String> = listOf(
    "id",
    "description",
    "source",
    "exists"
  )

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EquipmentItemFragment = readFrom(reader, customScalarAdapters)

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EquipmentItemFragment,
  ) = writeTo(writer, customScalarAdapters, value)

  /**
   * Throws NullPointerException when id or source is missing, because both are forced with !! when
   * the result is built.
   */
  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EquipmentItemFragment {
        var id: Int? = null
        var description: String? = null
        var source: String? = null
        var exists: Boolean? = null
        while (true) {
          when (reader.selectName(EQUIPMENT_ITEM_FIELDS)) {
            // IntAdapter and StringAdapter are non-nullable, so an explicit JSON null for id or
            // source is not accepted.
            0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> source = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> exists = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> return EquipmentItemFragment(
                id = id!!,
                description = description,
                source = source!!,
                exists = exists
            )
          }
        }
      }

  /**
   * Always writes all four keys; description and exists may be written as null.
   */
  fun writeTo(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EquipmentItemFragment,
  ) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("description")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("source")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("exists")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.exists)
  }
}
