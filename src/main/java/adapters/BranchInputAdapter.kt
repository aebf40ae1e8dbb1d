/*
 * Serializes ResolveLicensePlateInput into the fields of a JSON object for outgoing requests, and
 * refuses to decode it.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.ResolveLicensePlateInput

/**
 * Write-only adapter for the license plate resolution input.
 */
object BranchInputAdapter : Adapter<ResolveLicensePlateInput> {
  /**
   * Always throws, so this adapter can never be used to parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveLicensePlateInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, so the caller must already have opened the object with
   * beginObject and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveLicensePlateInput) {
    writer.name("branch")
    IntAdapter.toJson(writer, customScalarAdapters, value.branch)
    writer.name("licensePlate")
    // licensePlate goes through AnyAdapter, which writes whatever value type the field holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.licensePlate)
  }
}
