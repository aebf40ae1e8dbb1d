package vehicle.graphql

import adapters.ContactTypeAdapter
import adapters.FormatAdapter
import adapters.ScaleAdapter
import adapters.UnitAdapter
import app.editor.CustomScalarReader
import app.vehicle2.DateType
import app.vehicle2.VehicleModelBodyType
import app.vehicle2.VehicleModelDriveType
import app.vehicle2.VehicleModelGearBox
import app.vehicle2.VehicleTargetCountry
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes VehicleModelFragment by field name. Every field may be null or missing.
 */
object VehicleModelAdapter : l8.b_2<VehicleModelFragment> {
  /**
   * A field's position in this list is its branch number in fromResponse, 0 to 12. Adding or
   * reordering a name means the when branches must be renumbered to match, or values land in the
   * wrong property.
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

  fun fromResponse(reader: g_2, customScalarAdapters: j_2): VehicleModelFragment {
    var targetCountry: VehicleTargetCountry? = null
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
      // K0 yields the index of the next known field, and any other value ends parsing. Fields
      // absent from the response stay null.
      when (reader.K0(RESPONSE_NAMES)) {
        // targetCountry, bodyType, driveType and gearBox each go through their own adapter wrapped
        // to accept null. The read and write sides must use the same adapter for each field.
        0 -> targetCountry = d_2.b(ContactTypeAdapter).a(reader, customScalarAdapters)
        1 -> make = d_2.i.a(reader, customScalarAdapters)
        2 -> model = d_2.i.a(reader, customScalarAdapters)
        3 -> line = d_2.i.a(reader, customScalarAdapters)
        // buildDate comes through the custom scalar registered for DateType and is cast to a
        // nullable String. The write side looks up the same type in customScalarAdapters.
        4 -> buildDate =
            CustomScalarReader.read(customScalarAdapters, DateType.type, reader, customScalarAdapters) as String?
        5 -> bodyType = d_2.b(FormatAdapter).a(reader, customScalarAdapters)
        6 -> subModel = d_2.i.a(reader, customScalarAdapters)
        7 -> driveType = d_2.b(UnitAdapter).a(reader, customScalarAdapters)
        // gearCount is the only integer field, read with the nullable integer adapter.
        8 -> gearCount = d_2.j.a(reader, customScalarAdapters)
        9 -> gearBox = d_2.b(ScaleAdapter).a(reader, customScalarAdapters)
        // The three translation key fields are plain nullable strings.
        10 -> bodyTypeTranslationKey = d_2.i.a(reader, customScalarAdapters)
        11 -> gearBoxTranslationKey = d_2.i.a(reader, customScalarAdapters)
        12 -> driveTypeTranslationKey = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }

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
   * Writes all thirteen fields in RESPONSE_NAMES order, each name followed by its value. Null
   * values are still written, so the output always carries every key.
   */
  fun toResponse(writer: h_2, customScalarAdapters: j_2, value: VehicleModelFragment) {
    writer.V0("targetCountry")
    d_2.b(ContactTypeAdapter).b(writer, customScalarAdapters, value.targetCountry)
    writer.V0("make")
    d_2.i.b(writer, customScalarAdapters, value.make)
    writer.V0("model")
    d_2.i.b(writer, customScalarAdapters, value.model)
    writer.V0("line")
    d_2.i.b(writer, customScalarAdapters, value.line)
    writer.V0("buildDate")
    // The DateType adapter is resolved at write time from customScalarAdapters. If that type is
    // not registered there, writing fails.
    d_2.b(customScalarAdapters.e(DateType.type)).b(writer, customScalarAdapters, value.buildDate)
    writer.V0("bodyType")
    d_2.b(FormatAdapter).b(writer, customScalarAdapters, value.bodyType)
    writer.V0("subModel")
    d_2.i.b(writer, customScalarAdapters, value.subModel)
    writer.V0("driveType")
    d_2.b(UnitAdapter).b(writer, customScalarAdapters, value.driveType)
    writer.V0("gearCount")
    d_2.j.b(writer, customScalarAdapters, value.gearCount)
    writer.V0("gearBox")
    d_2.b(ScaleAdapter).b(writer, customScalarAdapters, value.gearBox)
    writer.V0("bodyTypeTranslationKey")
    d_2.i.b(writer, customScalarAdapters, value.bodyTypeTranslationKey)
    writer.V0("gearBoxTranslationKey")
    d_2.i.b(writer, customScalarAdapters, value.gearBoxTranslationKey)
    writer.V0("driveTypeTranslationKey")
    d_2.i.b(writer, customScalarAdapters, value.driveTypeTranslationKey)
  }
}
