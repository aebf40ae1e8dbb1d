/*
 * Serializes the BrivaVikDataInput GraphQL variable to JSON for Apollo. The outer adapter writes a
 * "fileList" array and hands each PurchaseDoc to the nested PurchaseDocInputAdapter, which writes
 * that document's fields. Neither adapter opens or closes its own JSON object: obj() adds the
 * braces around each list element, and the outer object's braces are left to the caller. Reading
 * either type back throws.
 */
package typeadapter

import brivavik.BrivaVikDataInput
import brivavik.PurchaseDoc
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Writes the BrivaVikDataInput variable; input types are only ever written.
 */
object PurchaseDocsDataInputAdapter : Adapter<BrivaVikDataInput> {
  /**
   * Input types only go into requests, so parsing one back is treated as an error instead of
   * producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrivaVikDataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrivaVikDataInput) {
    writer.name("fileList")
    // obj(false) wraps each document in braces without buffering, and list() adds the array
    // brackets, so an empty fileList is written as [].
    PurchaseDocInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.fileList)
  }

  object PurchaseDocInputAdapter : Adapter<PurchaseDoc> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseDoc {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurchaseDoc) {
      writer.name("fileName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      val invoiceDate = value.invoiceDate
      // Optional.Absent leaves the key out entirely, while Present(null) writes an explicit null,
      // so "omitted" and "null" stay distinct in the request.
      if (invoiceDate is Optional.Present) {
        writer.name("invoiceDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, invoiceDate.value)
      }
      val invoiceNumber = value.invoiceNumber
      if (invoiceNumber is Optional.Present) {
        writer.name("invoiceNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, invoiceNumber.value)
      }
      writer.name("fileType")
      // The enum is written as its raw GraphQL name directly rather than through an adapter.
      writer.value(value.fileType.rawValue)
      writer.name("fileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
    }
  }
}
