package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.ContactType

/**
 * Maps the ContactType enum to and from the raw string carried on the wire.
 */
object ContactTypeAdapter : Adapter<ContactType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactType {
    return ContactType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactType) {
    writer.value(value.rawValue)
  }
}
