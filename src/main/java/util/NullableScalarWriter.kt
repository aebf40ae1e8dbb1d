package util

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes one variable's value, then the name of the variable that follows it.
 */
object NullableScalarWriter {
  fun <T> writeValueAndName(value: T, adapter: Adapter<T>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, nextName: String) {
    adapter.toJson(writer, customScalarAdapters, value)
    writer.name(nextName)
  }
}
