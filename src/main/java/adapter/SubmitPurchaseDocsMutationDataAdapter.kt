/*
 * Converts the SubmitBrivaVik mutation's result between JSON and Kotlin types. The submitBrivaVik
 * field is required. Its object yields a __typename plus the inspection details, which
 * InspectionDetailsFragmentAdapter reads from the same buffered object after a rewind.
 */
package adapter

import app.inspection.graphql.SubmitBrivaVikMutation
import car.fragments.InspectionDetailsFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubmitPurchaseDocsMutationDataAdapter : Adapter<SubmitBrivaVikMutation.Data> {
  val RESPONSE_NAMES = listOf("submitBrivaVik")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBrivaVikMutation.Data {
    var submitted: SubmitBrivaVikMutation.SubmitBrivaVik? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      submitted = SubmitBrivaVikAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    // submitted stays null if the response has no submitBrivaVik field, or if a name outside
    // RESPONSE_NAMES comes before it. In either case !! throws a NullPointerException.
    return SubmitBrivaVikMutation.Data(submitBrivaVik = submitted!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitBrivaVikMutation.Data) {
    writer.name("submitBrivaVik")
    SubmitBrivaVikAdapter.obj(true).toJson(writer, customScalarAdapters, value.submitBrivaVik)
  }

  object SubmitBrivaVikAdapter : Adapter<SubmitBrivaVikMutation.SubmitBrivaVik> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBrivaVikMutation.SubmitBrivaVik {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val fragment = InspectionDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object has no __typename. It also throws when another field
      // comes before it, since the loop above stops at the first unlisted name.
      return SubmitBrivaVikMutation.SubmitBrivaVik(__typename = __typename!!, inspectionDetailsFragment = fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitBrivaVikMutation.SubmitBrivaVik) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InspectionDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
  }
}
