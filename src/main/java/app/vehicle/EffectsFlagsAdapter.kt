package app.vehicle

import app.graphql.adapters.RepairMethodAdapter
import vehicle.RepairMethod

/**
 * All three fields are optional, so a partial response still builds a fragment.
 */
object EffectsFlagsAdapter : l8.b_2<VehicleExteriorColorDetailsFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "effects",
        "isPrimary",
        "isOriginal"
    )

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleExteriorColorDetailsFragment =
      fromJson(reader, customScalarAdapters)

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleExteriorColorDetailsFragment) =
      toJson(writer, customScalarAdapters, value)

    @JvmStatic
    fun fromJson(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleExteriorColorDetailsFragment {
      var _effects: List<RepairMethod?>? = null
      var _isPrimary: Boolean? = null
      var _isOriginal: Boolean? = null
      while (true) {
        when (reader.K0(RESPONSE_FIELDS)) {
          // Allows a null list and null elements; each element goes through RepairMethodAdapter.
          0 -> _effects = l8.d_2.b(l8.d_2.a(l8.d_2.b(RepairMethodAdapter))).a(reader, customScalarAdapters)
          // Both flags use the same nullable adapter, so an absent flag reads as null, not false.
          1 -> _isPrimary = l8.d_2.k.a(reader, customScalarAdapters)
          2 -> _isOriginal = l8.d_2.k.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is forced non-null, so this never throws on missing fields.
      return VehicleExteriorColorDetailsFragment(
        effects = _effects,
        isPrimary = _isPrimary,
        isOriginal = _isOriginal
      )
    }

    @JvmStatic
    fun toJson(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleExteriorColorDetailsFragment) {
      // Nulls are written explicitly, keeping the key present in the output.
      writer.V0("effects")
      l8.d_2.b(l8.d_2.a(l8.d_2.b(RepairMethodAdapter))).b(writer, customScalarAdapters, value.effects)
      writer.V0("isPrimary")
      l8.d_2.k.b(writer, customScalarAdapters, value.isPrimary)
      writer.V0("isOriginal")
      l8.d_2.k.b(writer, customScalarAdapters, value.isOriginal)
    }
  }
