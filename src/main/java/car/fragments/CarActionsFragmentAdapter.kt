package car.fragments

import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter
import brivavik.CarAction
import brivavik.adapter.CarNameAdapter

object CarActionsFragmentAdapter : Adapter<CarActionsFragment> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarActionsFragment {
    var name: CarAction? = null

    // Only the "name" key is read. The loop stops at the first key that is not "name".
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The b wrapper is applied around the name adapter because name is nullable.
      name = Adapters.b(CarNameAdapter).fromJson(reader, customScalarAdapters)
    }

    return CarActionsFragment(
      name = name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarActionsFragment
  ) {
    // A null name is written through the same wrapper, so round trips keep the value.
    writer.V0("name")
    Adapters.b(CarNameAdapter).toJson(writer, customScalarAdapters, value.name)
  }
}
