/*
 * Converts between a JSON object with effects, isPrimary and isOriginal keys and a
 * VehicleExteriorColorDetailsFragment. fromJson reads the keys in any order, while toJson writes
 * them in a fixed order. The effects list goes through RepairMethodAdapter wrapped as a nullable
 * list, and both flags use the nullable boolean adapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.RepairMethodAdapter
import vehicle.VehicleExteriorColorEffect as RepairMethod

object EffectsFlagsAdapter : Adapter<VehicleExteriorColorDetailsFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on it,
     * so reordering entries means renumbering those branches.
     */
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "effects",
        "isPrimary",
        "isOriginal"
    )



    /**
     * A key that never appears leaves its variable null, and that null is passed straight into the
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColorDetailsFragment {
      var _effects: List<RepairMethod>? = null
      var _isPrimary: Boolean? = null
      var _isOriginal: Boolean? = null
      while (true) {
        // Any result other than 0, 1 or 2 ends the loop, so parsing stops there.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _effects = RepairMethodAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isOriginal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VehicleExteriorColorDetailsFragment(
        effects = _effects,
        isPrimary = _isPrimary,
        isOriginal = _isOriginal
      )
    }

    /**
     * Writes only names and values, never beginObject or endObject, so the caller must already
     * have opened the enclosing object; null fields are still written under their names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColorDetailsFragment) {
      writer.name("effects")
      RepairMethodAdapter.list().nullable().toJson(writer, customScalarAdapters, value.effects)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("isOriginal")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOriginal)
    }
  }
