package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object CarStateFragmentAdapter : Adapter<CarStateFragment> {
  val RESPONSE_NAMES = listOf("actions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment {
    var actions: List<CarStateFragment.Action>? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // Each list element is parsed by the object adapter passed true, and the list itself may not
      // be null.
      actions =
          Adapters.a(Adapters.obj(ActionAdapter, true)).fromJson(reader, customScalarAdapters)
    }

    return CarStateFragment(
      actions = actions!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarStateFragment
  ) {
    writer.V0("actions")
    Adapters.a(Adapters.obj(ActionAdapter, true)).toJson(writer, customScalarAdapters, value.actions)
  }
}
