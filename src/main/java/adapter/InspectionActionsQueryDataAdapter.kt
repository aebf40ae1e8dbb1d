/*
 * Converts the inspection actions query's data between JSON and Kotlin types. The root holds one
 * nullable inspection. InspectionAdapter reads that object twice: first for __typename, then,
 * after a rewind, through InspectionActionsFragmentAdapter.
 */
package adapter

import app.inspection.graphql.InspectionActionsQuery
import car.fragments.InspectionActionsFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InspectionActionsQueryDataAdapter : Adapter<InspectionActionsQuery.Data> {
  val RESPONSE_NAMES = listOf("inspection")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionsQuery.Data {
    var inspection: InspectionActionsQuery.Inspection? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // nullable() turns a JSON null into a null inspection instead of failing, and obj(true)
      // buffers the object so InspectionAdapter can rewind it. Unlike the other root fields here,
      // a missing inspection gives a Data with null rather than an exception.
      inspection = InspectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return InspectionActionsQuery.Data(inspection = inspection)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionActionsQuery.Data) {
    writer.name("inspection")
    InspectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspection)
  }

  object InspectionAdapter : Adapter<InspectionActionsQuery.Inspection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionsQuery.Inspection {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment = InspectionActionsFragmentAdapter.fromJson(reader, customScalarAdapters)
      return InspectionActionsQuery.Inspection(__typename = __typename!!, inspectionActionsFragment = fragment)
    }

    /**
     * This writes no braces of its own: the obj wrapper opens and closes the object, and the
     * fragment adapter's fields land in that same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionActionsQuery.Inspection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InspectionActionsFragmentAdapter.toJson(writer, customScalarAdapters, value.inspectionActionsFragment)
    }
  }
}
