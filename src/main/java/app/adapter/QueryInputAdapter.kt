/*
 * Writes an InspectionsQuery input object's fields into an already-open JSON object. Each field is
 * an Optional and is emitted only when it is Optional.Present; an absent field produces neither
 * name nor value. Scalars go through the built-in String, Int and Boolean adapters. List fields
 * are composed as element adapter, then nullable, then list, then present. Status elements are
 * encoded by ScalarValueAdapter2 as their rawValue strings. Fields are written in a fixed order:
 * cursor, pageSize, branch, status, filter, archived.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.domain.codes.InspectionsQuery

object QueryInputAdapter : Adapter<InspectionsQuery> {
  /**
   * Decoding is never supported for this input type, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionsQuery = throw IllegalStateException("Input type used in output position")

  /**
   * The writer must already be inside an object, because only name/value pairs are emitted here
   * and no beginObject or endObject call is made. For example, pageSize = Optional.Present(20)
   * with every other field absent writes just "pageSize": 20.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionsQuery
  ) {
    // Only fields wrapped in Optional.Present are written; any other state omits the field name and value
    // entirely.
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }

    if(value.pageSize is Optional.Present) {
      writer.name("pageSize")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }

    if(value.branch is Optional.Present) {
      writer.name("branch")
      // List fields are wrapped by nullable() and list() before present(), with the element adapter
      // innermost.
      IntAdapter.nullable().list().present().toJson(writer, customScalarAdapters,
          value.branch)
    }

    if(value.status is Optional.Present) {
      writer.name("status")
      // Each InspectionStatus element is written as its rawValue string.
      ScalarValueAdapter2.nullable().list().present().toJson(writer,
          customScalarAdapters, value.status)
    }

    if(value.filter is Optional.Present) {
      writer.name("filter")
      StringAdapter.nullable().list().present().toJson(writer, customScalarAdapters,
          value.filter)
    }

    if(value.archived is Optional.Present) {
      writer.name("archived")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.archived)
    }
  }
}
