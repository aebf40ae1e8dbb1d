package inspection4

import l8.Adapter
import l8.CustomScalarAdapters
import l8.IntAdapter
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

object BranchAdapter : Adapter<InspectionFragment.Branch> {
  val RESPONSE_NAMES: List<String> = listOf("name", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionFragment.Branch {
    var name: String? = null
    var id: Int? = null
    while (true) {
      // selectName returns the index in RESPONSE_NAMES, so the order of the list must match these
      // branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The object is required to carry both keys; a missing one throws a NullPointerException here.
    return InspectionFragment.Branch(name = name!!, id = id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionFragment.Branch,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
