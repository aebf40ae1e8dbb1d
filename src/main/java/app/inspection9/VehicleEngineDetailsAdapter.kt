/*
 * Converts a ModelFragment, holding a vehicle's make, model, build date, body, drive and gearbox
 * data with their translation keys, to and from the fields of one JSON object. fromJson fills
 * thirteen nullable locals as selectName matches names from RESPONSE_NAMES and builds the fragment
 * after the loop. toJson writes the same thirteen names in the same order. Enum fields go through
 * the enum response adapters, and buildDate goes through whatever adapter customScalarAdapters
 * holds for the DateType scalar.
 */
package app.inspection9

import app.enums.adapters.CountryOfOrigin_ResponseAdapter
import app.enums.adapters.VehicleModelBodyType_ResponseAdapter
import app.enums.adapters.VehicleModelDriveType_ResponseAdapter
import app.enums.adapters.VehicleModelGearBox_ResponseAdapter
import app.vehicle3.CountryOfOrigin
import app.vehicle3.DateType
import app.vehicle3.VehicleModelBodyType
import app.vehicle3.VehicleModelDriveType
import app.vehicle3.VehicleModelGearBox
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object VehicleEngineDetailsAdapter : Adapter<ModelFragment> {
  /**
   * Positions here must match the when branches in fromJson. For example, gearCount is at index 8,
   * so selectName returns 8 and branch 8 reads it with NullableIntAdapter.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "targetCountry",
      "make",
      "model",
      "line",
      "buildDate",
      "bodyType",
      "subModel",
      "driveType",
      "gearCount",
      "gearBox",
      "bodyTypeTranslationKey",
      "gearBoxTranslationKey",
      "driveTypeTranslationKey"
  )

  /**
   * The reader must already be inside the object, since this method calls neither beginObject nor
   * endObject.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModelFragment {
    var _targetCountry: CountryOfOrigin? = null
    var _make: String? = null
    var _model: String? = null
    var _line: String? = null
    var _buildDate: String? = null
    var _bodyType: VehicleModelBodyType? = null
    var _subModel: String? = null
    var _driveType: VehicleModelDriveType? = null
    var _gearCount: Int? = null
    var _gearBox: VehicleModelGearBox? = null
    var _bodyTypeTranslationKey: String? = null
    var _gearBoxTranslationKey: String? = null
    var _driveTypeTranslationKey: String? = null
    while(true) {
      // Any result other than 0 to 12 ends the loop, so every field absent from the response stays
      // null in the fragment.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _targetCountry = CountryOfOrigin_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _line = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The DateType adapter is looked up from customScalarAdapters on each call and typed as
        // String, so the parsed date is kept as a String.
        4 -> _buildDate = customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
        // Enum adapters are wrapped with nullable() so a JSON null maps to a null enum value
        // instead of reaching the enum adapter.
        5 -> _bodyType = VehicleModelBodyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> _subModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _driveType = VehicleModelDriveType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // gearCount is the only integer field and is read with NullableIntAdapter.
        8 -> _gearCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> _gearBox = VehicleModelGearBox_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        10 -> _bodyTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _gearBoxTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _driveTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is checked for presence, so an empty object still yields a fragment with all
    // thirteen properties null.
    return ModelFragment(
      targetCountry = _targetCountry,
      make = _make,
      model = _model,
      line = _line,
      buildDate = _buildDate,
      bodyType = _bodyType,
      subModel = _subModel,
      driveType = _driveType,
      gearCount = _gearCount,
      gearBox = _gearBox,
      bodyTypeTranslationKey = _bodyTypeTranslationKey,
      gearBoxTranslationKey = _gearBoxTranslationKey,
      driveTypeTranslationKey = _driveTypeTranslationKey
    )
  }

  /**
   * Writes every name even for null values, each as JSON null, into an object the caller has
   * opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ModelFragment
  ) {
    writer.name("targetCountry")
    CountryOfOrigin_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.targetCountry)
    writer.name("make")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
    writer.name("model")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("line")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.line)
    writer.name("buildDate")
    // This uses the same DateType lookup as fromJson, so writing and reading buildDate go through
    // one adapter.
    customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.buildDate)
    writer.name("bodyType")
    VehicleModelBodyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.bodyType)
    writer.name("subModel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subModel)
    writer.name("driveType")
    VehicleModelDriveType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.driveType)
    writer.name("gearCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gearCount)
    writer.name("gearBox")
    VehicleModelGearBox_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gearBox)
    writer.name("bodyTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyTypeTranslationKey)
    writer.name("gearBoxTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gearBoxTranslationKey)
    writer.name("driveTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.driveTypeTranslationKey)
  }
}
