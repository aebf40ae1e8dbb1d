package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object FlagsFragmentAdapter : b_2<FlagsFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "canReadMileage",
    "carRegistrationAvailable",
    "lastRegistrationDateAvailable",
    "firstRegistrationDateAvailable",
    "isDeregistered",
    "wasInCommercialUse",
    "previousOwnersNumberAvailable",
    "co2EmissionAvailable",
    "vinNoteAvailable",
  )

  /**
   * Fields may arrive in any order; each index from K0 matches a position in RESPONSE_NAMES, and
   * any unmatched result ends the loop.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): FlagsFragment {
    // Each local starts null, so a flag the response omits reaches FlagsFragment as null.
    var __canReadMileage: Boolean? = null
    var __carRegistrationAvailable: Boolean? = null
    var __lastRegistrationDateAvailable: Boolean? = null
    var __firstRegistrationDateAvailable: Boolean? = null
    var __isDeregistered: Boolean? = null
    var __wasInCommercialUse: Boolean? = null
    var __previousOwnersNumberAvailable: Boolean? = null
    var __co2EmissionAvailable: Boolean? = null
    var __vinNoteAvailable: Boolean? = null
    while (true) {
      // Indices 0 to 8 must track RESPONSE_NAMES exactly; reordering that list without these
      // branches assigns values to the wrong flags.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __canReadMileage = d_2.k.a(reader, customScalarAdapters)
        1 -> __carRegistrationAvailable = d_2.k.a(reader, customScalarAdapters)
        2 -> __lastRegistrationDateAvailable = d_2.k.a(reader, customScalarAdapters)
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        3 -> __firstRegistrationDateAvailable = d_2.k.a(reader, customScalarAdapters)
        4 -> __isDeregistered = d_2.k.a(reader, customScalarAdapters)
        5 -> __wasInCommercialUse = d_2.k.a(reader, customScalarAdapters)
        6 -> __previousOwnersNumberAvailable = d_2.k.a(reader, customScalarAdapters)
        7 -> __co2EmissionAvailable = d_2.k.a(reader, customScalarAdapters)
        8 -> __vinNoteAvailable = d_2.k.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return FlagsFragment(
      canReadMileage = __canReadMileage,
      carRegistrationAvailable = __carRegistrationAvailable,
      lastRegistrationDateAvailable = __lastRegistrationDateAvailable,
      firstRegistrationDateAvailable = __firstRegistrationDateAvailable,
      isDeregistered = __isDeregistered,
      wasInCommercialUse = __wasInCommercialUse,
      previousOwnersNumberAvailable = __previousOwnersNumberAvailable,
      co2EmissionAvailable = __co2EmissionAvailable,
      vinNoteAvailable = __vinNoteAvailable
    )
  }

  /**
   * Writes all nine flags in RESPONSE_NAMES order, emitting null values too, since each name is
   * written before its value unconditionally.
   */
  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: FlagsFragment,
  ) {
    writer.V0("canReadMileage")
    d_2.k.b(writer, customScalarAdapters, value.canReadMileage)
    writer.V0("carRegistrationAvailable")
    d_2.k.b(writer, customScalarAdapters, value.carRegistrationAvailable)
    writer.V0("lastRegistrationDateAvailable")
    d_2.k.b(writer, customScalarAdapters, value.lastRegistrationDateAvailable)
    writer.V0("firstRegistrationDateAvailable")
    d_2.k.b(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
    writer.V0("isDeregistered")
    d_2.k.b(writer, customScalarAdapters, value.isDeregistered)
    writer.V0("wasInCommercialUse")
    d_2.k.b(writer, customScalarAdapters, value.wasInCommercialUse)
    writer.V0("previousOwnersNumberAvailable")
    d_2.k.b(writer, customScalarAdapters, value.previousOwnersNumberAvailable)
    writer.V0("co2EmissionAvailable")
    d_2.k.b(writer, customScalarAdapters, value.co2EmissionAvailable)
    writer.V0("vinNoteAvailable")
    d_2.k.b(writer, customScalarAdapters, value.vinNoteAvailable)
  }
}
