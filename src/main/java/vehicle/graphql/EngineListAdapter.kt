package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object EngineListAdapter : b_2<VehicleEngineFragment.EngineList> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  /**
   * The object is read twice: first for __typename, then after rewind for the fragment fields.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineFragment.EngineList {
    var __typename: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind IsOriginalAdapter would start after the fields already consumed and could
    // miss "isOriginal".
    reader.rewind()
    val vehicleEngineDetailsFragment = IsOriginalAdapter.a(reader, customScalarAdapters)
    // __typename is non-null in EngineList, so a response without it throws here.
    return VehicleEngineFragment.EngineList(
      __typename = __typename!!,
      vehicleEngineDetailsFragment = vehicleEngineDetailsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleEngineFragment.EngineList,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment fields follow __typename in the same object, with no nested name of their own.
    IsOriginalAdapter.b(writer, customScalarAdapters, value.vehicleEngineDetailsFragment)
  }
}
