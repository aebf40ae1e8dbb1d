/*
 * Maps a VehicleDamageFragment to and from seven flat JSON fields, each handled by its own
 * nullable adapter. read builds the fragment once no listed name remains, so absent fields stay
 * null. write emits all seven keys in a fixed order. fromJson and toJson forward to read and
 * write, which AsDamageInfoAdapter calls directly.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.graphql.adapters.ConditionCodeAdapter
import app.graphql.adapters.RimTypeValueAdapter
import app.graphql.adapters.SurfaceTypeAdapter
import app.graphql.adapters.TireTypeCodeAdapter
import app.graphql.adapters.ValueStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DamageArea
import vehicle.DamageRepairMethod
import vehicle.DamageSeverity
import vehicle.VehicleDamagePart
import vehicle.VehicleDamageType

object DamageInfoAdapter : Adapter<VehicleDamageFragment> {
  /**
   * Each name's index here is its branch number in read, so reordering this list alone would put
   * values into the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf("area", "part", "type", "images", "severity",
      "repairMethod", "isAccidentReason")

  /**
   * Opens no object itself, so the reader must already be positioned inside one.
   */
  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamageFragment {
    var area: DamageArea? = null
    var part: VehicleDamagePart? = null
    var type: VehicleDamageType? = null
    var images: List<VehicleDamageFragment.Image>? = null
    var severity: DamageSeverity? = null
    var repairMethod: DamageRepairMethod? = null
    var isAccidentReason: Boolean? = null

    // The else branch returns from inside the loop. Since no field is required, an empty object
    // gives a fragment whose fields are all null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> area = ValueStringAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> part = RimTypeValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> type = SurfaceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Each image is parsed as a JSON object by BidFragmentAdapter, and a JSON null gives a
        // null list rather than an empty one.
        3 -> images = BidFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        4 -> severity = ConditionCodeAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        5 -> repairMethod = TireTypeCodeAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        6 -> isAccidentReason = NullableBooleanAdapter.fromJson(reader,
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

  /**
   * Writes name/value pairs without beginObject or endObject, so they land in whatever object the
   * caller has open.
   */
  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleDamageFragment,
  ) {
    // Null fields are still written as explicit JSON nulls, so the key set does not vary.
    writer.name("area")
    ValueStringAdapter.nullable().toJson(writer, customScalarAdapters, value.area)
    writer.name("part")
    RimTypeValueAdapter.nullable().toJson(writer, customScalarAdapters, value.part)
    writer.name("type")
    SurfaceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("images")
    BidFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.images)
    writer.name("severity")
    ConditionCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.severity)
    writer.name("repairMethod")
    TireTypeCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.repairMethod)
    writer.name("isAccidentReason")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.isAccidentReason)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamageFragment =
      read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleDamageFragment,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
