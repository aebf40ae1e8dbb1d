package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the flags fragment together with its __typename.
 */
object AsStatusAdapter : b_2<ExpectedPriceOptions.Flags> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      ExpectedPriceOptions.Flags {
    var typename: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // The typename scan consumed the object; rewind so the fragment reader sees it all.
    reader.rewind()
    val flagsFragment = VehicleFlagsFragment.fromJson(reader, customScalarAdapters)

    // A missing __typename throws on this assertion.
    return ExpectedPriceOptions.Flags(
      typename = typename!!,
      flagsFragment = flagsFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: ExpectedPriceOptions.Flags,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    VehicleFlagsFragment.toJson(writer, customScalarAdapters, value.flagsFragment)
  }
}
