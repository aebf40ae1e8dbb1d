/*
 * Serializes EvteNixInput as five string fields of a JSON object, always in the order email,
 * firstName, lastName, phone, zip, and refuses to read one back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.EvteNixInput

/**
 * Write-only adapter for the walk-in customer input.
 */
object CustomerInputAdapter : Adapter<EvteNixInput> {
  /**
   * Throws on every call, so this type can only be written and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvteNixInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only name/value pairs, so beginObject and endObject belong to the caller. Each field
   * goes through StringAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvteNixInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("zip")
    StringAdapter.toJson(writer, customScalarAdapters, value.zip)
  }
}
