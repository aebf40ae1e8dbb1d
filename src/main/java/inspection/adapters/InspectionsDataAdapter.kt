/*
 * Apollo adapter for the InspectionsV2 page of InspectionsListQuery. The page has a nullable
 * pageInfo object, read by PageInfoAdapter2, and a required inspections list, read by
 * InspectionFragmentAdapter. toJson writes both fields in RESPONSE_NAMES order.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.InspectionsListQuery.Inspection
import app.graphql.InspectionsListQuery.InspectionsV2
import app.graphql.InspectionsListQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionsDataAdapter : Adapter<InspectionsV2> {

  val RESPONSE_NAMES = listOf(
    "pageInfo",
    "inspections"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): InspectionsV2 {
    var _pageInfo: PageInfo? = null
    var _inspections: List<Inspection>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If pageInfo is absent or JSON null, it stays null. If it is present, PageInfoAdapter2
        // still requires both of its fields.
        0 -> _pageInfo =
            PageInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each list element goes through obj(true), unlike pageInfo's obj(). An empty array gives
        // an empty list, while a missing key throws at the !! below.
        1 -> _inspections =
            InspectionFragmentAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return InspectionsV2(
      pageInfo = _pageInfo,
      inspections = _inspections!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionsV2,
  ) {
    writer.name("pageInfo")
    PageInfoAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.pageInfo)
    writer.name("inspections")
    InspectionFragmentAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.inspections)
  }
}
