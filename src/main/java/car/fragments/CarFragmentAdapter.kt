package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object CarFragmentAdapter : Adapter<CarFragment> {
  val RESPONSE_NAMES = listOf("state")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFragment {
    var state: CarFragment.State? = null

    // If "state" never appears, the result keeps state as null rather than failing.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The object adapter passed true is wrapped in b, so a JSON null gives a null state.
      state = Adapters.obj(StateAdapter, true).let { Adapters.b(it).fromJson(reader, customScalarAdapters) }
    }

    return CarFragment(
      state = state
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFragment
  ) {
    writer.V0("state")
    // The same wrapped adapter is used on write, so a null state is emitted in place.
    Adapters.obj(StateAdapter, true).let { Adapters.b(it).toJson(writer, customScalarAdapters, value.state) }
  }
}
