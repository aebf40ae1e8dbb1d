package inspection4

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads __typename, rewinds, then lets CarActionsFragmentAdapter read the same object.
 */
object ActionAdapter : Adapter<CarStateFragment.Action> {
  val fieldNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment.Action {
    var __typename: String? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // __typename is mandatory; absence fails at the !! below.
    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
  }
}

    // Read the same object again for the fragment's own fields
    reader.rewind()
    // Rewind above is required, or this read would start past the already consumed keys.
    val carActionsFragment = CarActionsFragmentAdapter.read(reader, customScalarAdapters)

    return CarStateFragment.Action(
        __typename = __typename!!,
        carActionsFragment = carActionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment.Action
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Fragment fields share the object with __typename.
    CarActionsFragmentAdapter.write(writer, customScalarAdapters,
        value.carActionsFragment)
  }
}
