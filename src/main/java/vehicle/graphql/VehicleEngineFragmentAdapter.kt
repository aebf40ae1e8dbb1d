package vehicle.graphql

import adapters.SourceAdapter
import adapters.TypeAdapter2
import app.editor.CustomScalarReader
import app.vehicle2.DecimalType
import app.vehicle2.VehicleEngineEmissionNorm
import app.vehicle2.VehicleEngineFuelType
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object VehicleEngineFragmentAdapter : b_2<VehicleEngineFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "emissionNorm",
    "engineList",
    "co2Emission",
    "cubicCapacity",
    "cylinder",
    "hp",
    "kw",
    "fuelType",
    "fuelTypeTranslationKey",
  )

  /**
   * Each index from K0 maps to a position in RESPONSE_NAMES; any other result ends the loop, and
   * omitted fields stay null.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineFragment {
    var __emissionNorm: VehicleEngineEmissionNorm? = null
    var __engineList: List<VehicleEngineFragment.EngineList?>? = null
    var __co2Emission: String? = null
    var __cubicCapacity: String? = null
    var __cylinder: Int? = null
    var __hp: Int? = null
    var __kw: Int? = null
    var __fuelType: VehicleEngineFuelType? = null
    var __fuelTypeTranslationKey: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __emissionNorm = d_2.b(TypeAdapter2).a(reader, customScalarAdapters)
        // The wrapping mirrors the schema shape: a nullable list of nullable EngineList objects,
        // each read by EngineListAdapter with the true flag passed to d_2.c.
        1 -> __engineList = d_2.b(d_2.a(d_2.b(d_2.c(EngineListAdapter,
            true)))).a(reader, customScalarAdapters)
        // The decimal scalar is resolved through CustomScalarReader and cast to String?, so the
        // registered adapter must yield a String or null, or the cast throws.
        2 -> __co2Emission = CustomScalarReader.read(customScalarAdapters, DecimalType.type, reader, customScalarAdapters) as String?
        3 -> __cubicCapacity = CustomScalarReader.read(customScalarAdapters, DecimalType.type, reader, customScalarAdapters) as String?
        4 -> __cylinder = d_2.j.a(reader, customScalarAdapters)
        // hp and kw are read independently; the code never derives one from the other.
        5 -> __hp = d_2.j.a(reader, customScalarAdapters)
        6 -> __kw = d_2.j.a(reader, customScalarAdapters)
        7 -> __fuelType = d_2.b(SourceAdapter).a(reader, customScalarAdapters)
        8 -> __fuelTypeTranslationKey = d_2.i.a(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleEngineFragment(
      emissionNorm = __emissionNorm,
      engineList = __engineList,
      co2Emission = __co2Emission,
      cubicCapacity = __cubicCapacity,
      cylinder = __cylinder,
      hp = __hp,
      kw = __kw,
      fuelType = __fuelType,
      fuelTypeTranslationKey = __fuelTypeTranslationKey
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleEngineFragment,
  ) {
    writer.V0("emissionNorm")
    d_2.b(TypeAdapter2).b(writer, customScalarAdapters, value.emissionNorm)
    writer.V0("engineList")
    // The same wrapper chain as in reading must be kept, or written lists will not read back in
    // the same shape.
    d_2.b(d_2.a(d_2.b(d_2.c(EngineListAdapter, true)))).b(writer, customScalarAdapters,
        value.engineList)
    writer.V0("co2Emission")
    // Writing looks up the decimal adapter on customScalarAdapters directly, unlike reading, so it
    // must be registered there.
    d_2.b(customScalarAdapters.e(DecimalType.type)).b(writer, customScalarAdapters,
        value.co2Emission)
    writer.V0("cubicCapacity")
    d_2.b(customScalarAdapters.e(DecimalType.type)).b(writer, customScalarAdapters,
        value.cubicCapacity)
    writer.V0("cylinder")
    d_2.j.b(writer, customScalarAdapters, value.cylinder)
    writer.V0("hp")
    d_2.j.b(writer, customScalarAdapters, value.hp)
    writer.V0("kw")
    d_2.j.b(writer, customScalarAdapters, value.kw)
    writer.V0("fuelType")
    d_2.b(SourceAdapter).b(writer, customScalarAdapters, value.fuelType)
    writer.V0("fuelTypeTranslationKey")
    d_2.i.b(writer, customScalarAdapters, value.fuelTypeTranslationKey)
  }
}
