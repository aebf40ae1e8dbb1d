/*
 * Converts the purchase-document upload URL query's data between JSON and Kotlin types. The root
 * adapter reads the single getPurchaseDocUploadUrl field and hands its object to UrlAdapter.
 * UrlAdapter reads that object twice: first for __typename, then, after a rewind, through
 * FileUploadUrlFragmentAdapter. The object is buffered (obj(true)) so that this rewind is
 * possible.
 */
package adapter

import app.inspection.graphql.GetPurchaseDocUploadUrlQuery
import car.fragments.FileUploadUrlFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetPurchaseDocUploadUrlQueryDataAdapter : Adapter<GetPurchaseDocUploadUrlQuery.Data> {
  val RESPONSE_NAMES = listOf("getPurchaseDocUploadUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPurchaseDocUploadUrlQuery.Data {
    var url: GetPurchaseDocUploadUrlQuery.GetPurchaseDocUploadUrl? = null
    // The loop ends at the first name not in RESPONSE_NAMES or at the end of the object. If the
    // field is missing, url stays null and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      url = UrlAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    return GetPurchaseDocUploadUrlQuery.Data(getPurchaseDocUploadUrl = url!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPurchaseDocUploadUrlQuery.Data) {
    writer.name("getPurchaseDocUploadUrl")
    UrlAdapter.obj(true).toJson(writer, customScalarAdapters, value.getPurchaseDocUploadUrl)
  }

  object UrlAdapter : Adapter<GetPurchaseDocUploadUrlQuery.GetPurchaseDocUploadUrl> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPurchaseDocUploadUrlQuery.GetPurchaseDocUploadUrl {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind goes back to the start of the buffered object, so the fragment adapter reads every
      // field, __typename included.
      reader.rewind()
      val fragment = FileUploadUrlFragmentAdapter.fromJson(reader, customScalarAdapters)
      return GetPurchaseDocUploadUrlQuery.GetPurchaseDocUploadUrl(__typename = __typename!!, fileUploadUrlFragment = fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPurchaseDocUploadUrlQuery.GetPurchaseDocUploadUrl) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FileUploadUrlFragmentAdapter.toJson(writer, customScalarAdapters, value.fileUploadUrlFragment)
    }
  }
}
