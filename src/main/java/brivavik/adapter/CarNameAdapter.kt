/*
 * Maps the CarAction enum to and from its JSON string for Apollo, by each constant's rawValue.
 */
package brivavik.adapter

import brivavik.CarAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a CarAction by its raw value; an unknown value becomes UNKNOWN__.
 */
object CarNameAdapter : Adapter<CarAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarAction {
    // The !! throws if the reader yields null.
    val rawValue = reader.nextString()!!
    return CarAction.values().find { it.rawValue == rawValue } ?: CarAction.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarAction) {
    // UNKNOWN__ writes its own rawValue, so the unmatched input text is lost.
    writer.value(value.rawValue)
  }
}
