package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.DamageInfoAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads the __typename field first, then reads the damage fragment from the same object.
 */
object TypedFragmentAdapter : b_2<UpdateInspectionMutation.Damage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateInspectionMutation.Damage) {
    writer.V0("__typename").also {
      d_2.a.b(writer, customScalarAdapters, value.typename)
    }

    DamageInfoAdapter.RESPONSE_NAMES
    DamageInfoAdapter.write(writer, customScalarAdapters, value.vehicleDamageFragment)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): UpdateInspectionMutation.Damage {
    var typename: String? = null
    while (true) {
      // K0 returns the index of the next known field in RESPONSE_NAMES; any other value ends the
      // loop.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the start of the same object.
    reader.rewind()
    val vehicleDamageFragment = DamageInfoAdapter.read(reader, customScalarAdapters)

    // Throws if the response had no __typename, because the field is required.
    return UpdateInspectionMutation.Damage(
        typename = typename!!,
        vehicleDamageFragment = vehicleDamageFragment
    )
  }
}
