/*
 * Apollo adapter for the PageInfo object of InspectionsListQuery, holding the endCursor string and
 * the hasNextPage flag. fromJson fills each field from its RESPONSE_NAMES index, and toJson writes
 * them back in the same order.
 */
package inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.graphql.InspectionsListQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageInfo> {

  val RESPONSE_NAMES = listOf(
    "endCursor",
    "hasNextPage"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfo {
    var _endCursor: String? = null
    var _hasNextPage: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _hasNextPage =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. For example, {"hasNextPage": false} with no endCursor throws
    // NullPointerException at endCursor!!, even though the enclosing pageInfo is nullable.
    return PageInfo(
      endCursor = _endCursor!!,
      hasNextPage = _hasNextPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo,
  ) {
    writer.name("endCursor")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasNextPage)
  }
}
