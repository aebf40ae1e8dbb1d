/*
 * Converts the JSON object holding the damageOptions list to and from
 * DamageOptionsQuery.DamageOptionsData. Each list element goes through FragmentWrapperAdapter
 * wrapped by obj(true), which buffers the element so that adapter can rewind it and read it twice.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.mainscreen.DamageOptionsQuery
public object DamageOptionsAdapter : Adapter<DamageOptionsQuery.DamageOptionsData> {
  public val RESPONSE_NAMES: List<String> = listOf("damageOptions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageOptionsQuery.DamageOptionsData {
    var damageOptions: List<DamageOptionsQuery.DamageOption>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each element is buffered on its own, so the rewind inside FragmentWrapperAdapter returns
        // to the start of that element rather than the start of the list.
        0 -> damageOptions = FragmentWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // If the response lacks damageOptions, the !! throws a NullPointerException; an empty JSON
    // array gives an empty list.
    return DamageOptionsQuery.DamageOptionsData(
      damageOptions = damageOptions!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageOptionsQuery.DamageOptionsData) {
    writer.name("damageOptions")
    FragmentWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.damageOptions)
  }
}
