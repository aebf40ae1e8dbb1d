/*
 * Reads and writes VehicleModelFragment as Apollo JSON for thirteen optional vehicle-model fields.
 * fromJson keeps one nullable local per field, assigns it when its name comes up, and builds the
 * fragment once the loop ends. toJson writes all thirteen names in RESPONSE_NAMES order. Typed
 * fields use dedicated adapters: ModeCodeAdapter for targetCountry, FormatAdapter for bodyType,
 * UnitAdapter for driveType and ScaleAdapter for gearBox. buildDate uses the adapter registered
 * for DateType.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.adapters.ModeCodeAdapter
import adapters.FormatAdapter
import adapters.ScaleAdapter
import adapters.UnitAdapter
import app.vehicle2.DateType
import app.vehicle2.VehicleModelBodyType
import app.vehicle2.VehicleModelDriveType
import app.vehicle2.VehicleModelGearBox
import vehicle.CountryCode
object VehicleModelAdapter : Adapter<VehicleModelFragment> {
  /**
   * Positions in this list are the when branch numbers in fromJson: index 4 is buildDate and index
   * 12 is driveTypeTranslationKey. A new name must be appended here and given a matching branch
   * and a matching toJson write.
   */
  val RESPONSE_NAMES = listOf(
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

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelFragment {
    // Each local is typed like its fragment property, so each adapter's output type must match
    // that property.
    var targetCountry: CountryCode? = null
    var make: String? = null
    var model: String? = null
    var line: String? = null
    var buildDate: String? = null
    var bodyType: VehicleModelBodyType? = null
    var subModel: String? = null
    var driveType: VehicleModelDriveType? = null
    var gearCount: Int? = null
    var gearBox: VehicleModelGearBox? = null
    var bodyTypeTranslationKey: String? = null
    var gearBoxTranslationKey: String? = null
    var driveTypeTranslationKey: String? = null

    while (true) {
      // selectName yields the index of the next known field, and any other value ends parsing. Fields
      // absent from the response stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps ModeCodeAdapter, so a JSON null gives a null CountryCode instead of
        // being handed to ModeCodeAdapter.
        0 -> targetCountry = ModeCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> line = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // buildDate is a custom scalar. Its DateType adapter is fetched from customScalarAdapters
        // on each read, and the value is kept as a String.
        4 -> buildDate =
            customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().fromJson(reader, customScalarAdapters)
        5 -> bodyType = FormatAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> subModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> driveType = UnitAdapter.nullable().fromJson(reader, customScalarAdapters)
        // NullableIntAdapter turns a JSON null into a null gearCount.
        8 -> gearCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> gearBox = ScaleAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The three translation keys are plain strings, read apart from the typed bodyType,
        // gearBox and driveType values.
        10 -> bodyTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> gearBoxTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> driveTypeTranslationKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A name that appears twice in the response keeps its last value, since each branch simply
    // reassigns its local.
    return VehicleModelFragment(
      targetCountry = targetCountry,
      make = make,
      model = model,
      line = line,
      buildDate = buildDate,
      bodyType = bodyType,
      subModel = subModel,
      driveType = driveType,
      gearCount = gearCount,
      gearBox = gearBox,
      bodyTypeTranslationKey = bodyTypeTranslationKey,
      gearBoxTranslationKey = gearBoxTranslationKey,
      driveTypeTranslationKey = driveTypeTranslationKey,
    )
  }

  /**
   * Every name is written even when its value is null, so the output always carries all thirteen
   * keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelFragment) {
    writer.name("targetCountry")
    ModeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.targetCountry)
    writer.name("make")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
    writer.name("model")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("line")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.line)
    writer.name("buildDate")
    // buildDate is written through the same DateType adapter used for reading, so a value written
    // here reads back the same way.
    customScalarAdapters.responseAdapterFor<String>(DateType.type).nullable().toJson(writer, customScalarAdapters, value.buildDate)
    writer.name("bodyType")
    FormatAdapter.nullable().toJson(writer, customScalarAdapters, value.bodyType)
    writer.name("subModel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subModel)
    writer.name("driveType")
    UnitAdapter.nullable().toJson(writer, customScalarAdapters, value.driveType)
    writer.name("gearCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gearCount)
    writer.name("gearBox")
    ScaleAdapter.nullable().toJson(writer, customScalarAdapters, value.gearBox)
    writer.name("bodyTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyTypeTranslationKey)
    writer.name("gearBoxTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gearBoxTranslationKey)
    writer.name("driveTypeTranslationKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.driveTypeTranslationKey)
  }
}
