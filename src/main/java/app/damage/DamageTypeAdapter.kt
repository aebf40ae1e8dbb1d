package app.damage

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads a damage type that carries both its __typename and the DamageTypeFragment fields from one
 * object.
 */
object DamageTypeAdapter : b_2<CarPartFragment.DamageType> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2): CarPartFragment.DamageType {
	var __typename: String? = null
	while (true) {
	  when (reader.K0(RESPONSE_NAMES)) {
		0 -> __typename = d_2.a.a(reader, customScalarAdapters)
		else -> break
	  }
	}
    // Read the same object again from the start for the fragment's own fields.
    reader.rewind()
    // Must come after rewind, or the fragment reader would start past the fields already consumed
    // and see none.
    val damageTypeFragment = DamageTypeFragmentAdapter.a(reader, customScalarAdapters)
    return CarPartFragment.DamageType(
        __typename = __typename!!,
        damageTypeFragment = damageTypeFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CarPartFragment.DamageType) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written into the same object right after __typename, not nested under a
    // key.
    DamageTypeFragmentAdapter.b(writer, customScalarAdapters, value.damageTypeFragment)
  }
}
