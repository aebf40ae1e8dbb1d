/*
 * Maps the nine nullable flags of FlagsFragment to and from a JSON object. fromJson fills one
 * local per field through NullableBooleanAdapter and builds the data class once the loop ends.
 * toJson writes every field back under its name in a fixed order. Neither method begins or ends an
 * object, so both must be called while the reader or writer is already inside one.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object FlagsFragmentAdapter : Adapter<FlagsFragment> {
  /**
   * selectName returns a position in this list, so index 4 is isDeregistered and index 8 is
   * vinNoteAvailable; reordering these names without reordering the when branches in fromJson
   * would store values in the wrong fields.
   */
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
   * Fields may arrive in any order; each index from selectName matches a position in RESPONSE_NAMES, and
   * any unmatched result ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagsFragment {
    // Each local starts as null, so a field that never appears in the object gives the same result
    // as an explicit JSON null read by NullableBooleanAdapter.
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
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __canReadMileage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> __carRegistrationAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> __lastRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> __firstRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> __isDeregistered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> __wasInCommercialUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> __previousOwnersNumberAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> __co2EmissionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> __vinNoteAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments tie each local to its property, so the constructor's parameter order need
    // not match the read order.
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
   * Null flags are written as explicit JSON nulls, so the output always carries all nine keys in
   * RESPONSE_NAMES order, whatever order they were read in.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FlagsFragment,
  ) {
    writer.name("canReadMileage")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canReadMileage)
    writer.name("carRegistrationAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.carRegistrationAvailable)
    writer.name("lastRegistrationDateAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lastRegistrationDateAvailable)
    writer.name("firstRegistrationDateAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.firstRegistrationDateAvailable)
    writer.name("isDeregistered")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeregistered)
    writer.name("wasInCommercialUse")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wasInCommercialUse)
    writer.name("previousOwnersNumberAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousOwnersNumberAvailable)
    writer.name("co2EmissionAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.co2EmissionAvailable)
    writer.name("vinNoteAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.vinNoteAvailable)
  }
}
