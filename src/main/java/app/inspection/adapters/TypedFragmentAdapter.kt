/*
 * Handles a Damage object from UpdateInspectionMutation. Its __typename is read here, and its
 * remaining fields are read as a fragment through DamageInfoAdapter's read and write methods. Both
 * directions share one JSON object: toJson writes __typename and then the fragment's fields, and
 * fromJson scans for __typename before handing the rewound reader to DamageInfoAdapter.read.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.DamageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<UpdateInspectionMutation.Damage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.Damage) {
    writer.name("__typename").also {
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    DamageInfoAdapter.RESPONSE_NAMES
    DamageInfoAdapter.write(writer, customScalarAdapters, value.vehicleDamageFragment)
  }

  /**
   * The reader passed in must support rewind, such as one over a buffered object. The result
   * requires __typename, and a missing one throws on the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.Damage {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment is read from the start of the same object.
    reader.rewind()
    val vehicleDamageFragment = DamageInfoAdapter.read(reader, customScalarAdapters)

    return UpdateInspectionMutation.Damage(
        __typename = typename!!,
        vehicleDamageFragment = vehicleDamageFragment
    )
  }
}
