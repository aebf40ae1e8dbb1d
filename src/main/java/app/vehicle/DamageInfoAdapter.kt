package app.vehicle

import app.graphql.adapters.ConditionCodeAdapter
import app.graphql.adapters.RimTypeValueAdapter
import app.graphql.adapters.SurfaceTypeAdapter
import app.graphql.adapters.TireTypeCodeAdapter
import app.graphql.adapters.ValueStringAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.DamageArea
import vehicle.DamageRepairMethod
import vehicle.DamageSeverity
import vehicle.VehicleDamagePart
import vehicle.VehicleDamageType

/**
 * Every field of the damage fragment is nullable, so a response missing any of them still reads;
 * this adapter never throws for an absent key.
 */
object DamageInfoAdapter : b_2<VehicleDamageFragment> {
  /**
   * Order matters: read maps the index returned by K0 onto this list, so position 0 is "area", 6
   * is "isAccidentReason".
   */
  public val RESPONSE_NAMES: List<String> = listOf("area", "part", "type", "images", "severity",
      "repairMethod", "isAccidentReason")

  public fun read(reader: g_2, customScalarAdapters: j_2): VehicleDamageFragment {
    var area: DamageArea? = null
    var part: VehicleDamagePart? = null
    var type: VehicleDamageType? = null
    var images: List<VehicleDamageFragment.Image>? = null
    var severity: DamageSeverity? = null
    var repairMethod: DamageRepairMethod? = null
    var isAccidentReason: Boolean? = null

    while (true) {
      // Any index outside 0..6 ends the object and builds the result from whatever was seen;
      // unseen fields stay null.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> area = d_2.b(ValueStringAdapter).a(reader, customScalarAdapters)
        1 -> part = d_2.b(RimTypeValueAdapter).a(reader, customScalarAdapters)
        2 -> type = d_2.b(SurfaceTypeAdapter).a(reader, customScalarAdapters)
        // Images are a nullable list of non-null items, each an object read with
        // BidFragmentAdapter.
        3 -> images = d_2.b(d_2.a(d_2.c(BidFragmentAdapter,
                true))).a(reader, customScalarAdapters)
        4 -> severity = d_2.b(ConditionCodeAdapter).a(reader,
                customScalarAdapters)
        5 -> repairMethod = d_2.b(TireTypeCodeAdapter).a(reader,
                customScalarAdapters)
        6 -> isAccidentReason = d_2.k.a(reader,
                customScalarAdapters)
        else -> return VehicleDamageFragment(
            area = area,
            part = part,
            type = type,
            images = images,
            severity = severity,
            repairMethod = repairMethod,
            isAccidentReason = isAccidentReason
          )
      }
    }
  }

  public fun write(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleDamageFragment,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES, with nulls written through the
    // nullable wrappers.
    writer.V0("area")
    d_2.b(ValueStringAdapter).b(writer, customScalarAdapters, value.area)
    writer.V0("part")
    d_2.b(RimTypeValueAdapter).b(writer, customScalarAdapters, value.part)
    writer.V0("type")
    d_2.b(SurfaceTypeAdapter).b(writer, customScalarAdapters, value.type)
    writer.V0("images")
    d_2.b(d_2.a(d_2.c(BidFragmentAdapter,
        true))).b(writer, customScalarAdapters, value.images)
    writer.V0("severity")
    d_2.b(ConditionCodeAdapter).b(writer, customScalarAdapters, value.severity)
    writer.V0("repairMethod")
    d_2.b(TireTypeCodeAdapter).b(writer, customScalarAdapters, value.repairMethod)
    writer.V0("isAccidentReason")
    d_2.k.b(writer, customScalarAdapters,
        value.isAccidentReason)
  }

  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleDamageFragment =
      read(reader, customScalarAdapters)

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: VehicleDamageFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
