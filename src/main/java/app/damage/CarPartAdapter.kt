package app.damage

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads a car part that carries both its __typename and the CarPartFragment fields from one
 * object.
 */
object CarPartAdapter : b_2<DamageAreaFragment.CarPart> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2): DamageAreaFragment.CarPart {
	var __typename: String? = null
	while (true) {
	  when (reader.K0(RESPONSE_NAMES)) {
		0 -> __typename = d_2.a.a(reader, customScalarAdapters)
		else -> break
	  }
	}
    // Read the same object again from the start for the fragment's own fields.
    reader.rewind()
    // Must come after rewind so CarPartFragmentAdapter sees value, translationKey and damageTypes
    // from the start.
    val carPartFragment = CarPartFragmentAdapter.a(reader, customScalarAdapters)
    return DamageAreaFragment.CarPart(
        __typename = __typename!!,
        carPartFragment = carPartFragment
    )
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageAreaFragment.CarPart) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Writes the fragment fields flat into the same object, after __typename.
    CarPartFragmentAdapter.b(writer, customScalarAdapters, value.carPartFragment)
  }
}
