/*
 * Reads and writes a PiVehicleCondition as its __typename plus a fragment handled by
 * MechanicalChecksAdapter, both sharing one JSON object. fromJson reads __typename, rewinds, and
 * hands the same object to readFrom. toJson writes __typename followed by whatever writeTo emits
 * into that object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedInnerFragmentAdapter : Adapter<MetaEvaluationFragment.PiVehicleCondition> {
  val responseNames: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaEvaluationFragment.PiVehicleCondition {
    var typename: String? = null

    // Only __typename is matched, and any other result from selectName stops the scan.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over after __typename.
    reader.rewind()
    val piVehicleConditionFragment = MechanicalChecksAdapter.readFrom(reader, customScalarAdapters)
    // typename!! throws NullPointerException when __typename is missing from the object.
    return MetaEvaluationFragment.PiVehicleCondition(
      __typename = typename!!,
      piVehicleConditionFragment = piVehicleConditionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaEvaluationFragment.PiVehicleCondition
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MechanicalChecksAdapter.writeTo(writer, customScalarAdapters,
        value.piVehicleConditionFragment)
  }
}
