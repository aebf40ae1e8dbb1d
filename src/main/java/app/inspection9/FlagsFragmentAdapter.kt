/*
 * Maps the nine nullable flags of FlagsFragment to and from the fields of one JSON object.
 * fromJson keeps a local per flag, fills it when selectName matches that flag's name, and builds
 * the fragment once the loop ends. toJson writes every flag under the same name, in list order.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlagsFragmentAdapter : Adapter<FlagsFragment> {
  /**
   * The order here fixes the indexes used in fromJson's when: canReadMileage is 0 and
   * vinNoteAvailable is 8. Inserting or reordering a name means renumbering the branches to match.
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
      "vinNoteAvailable"
  )

  /**
   * The reader must already be inside the object, since this method calls neither beginObject nor
   * endObject.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FlagsFragment {
    var _canReadMileage: Boolean? = null
    var _carRegistrationAvailable: Boolean? = null
    var _lastRegistrationDateAvailable: Boolean? = null
    var _firstRegistrationDateAvailable: Boolean? = null
    var _isDeregistered: Boolean? = null
    var _wasInCommercialUse: Boolean? = null
    var _previousOwnersNumberAvailable: Boolean? = null
    var _co2EmissionAvailable: Boolean? = null
    var _vinNoteAvailable: Boolean? = null
    // selectName returns the position of the matched name in RESPONSE_NAMES. Any other result
    // breaks the loop, and a flag never seen stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableBooleanAdapter returns null for a JSON null, so a flag sent as null and a
        // missing flag both end up null.
        0 -> _canReadMileage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _carRegistrationAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _lastRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _firstRegistrationDateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _isDeregistered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> _wasInCommercialUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> _previousOwnersNumberAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _co2EmissionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> _vinNoteAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No flag is required, so the fragment is built even from an empty object, with all nine
    // values null.
    return FlagsFragment(
      canReadMileage = _canReadMileage,
      carRegistrationAvailable = _carRegistrationAvailable,
      lastRegistrationDateAvailable = _lastRegistrationDateAvailable,
      firstRegistrationDateAvailable = _firstRegistrationDateAvailable,
      isDeregistered = _isDeregistered,
      wasInCommercialUse = _wasInCommercialUse,
      previousOwnersNumberAvailable = _previousOwnersNumberAvailable,
      co2EmissionAvailable = _co2EmissionAvailable,
      vinNoteAvailable = _vinNoteAvailable
    )
  }

  /**
   * Writes all nine names even when values are null, each as JSON null, inside an object the
   * caller has opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FlagsFragment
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
