/*
 * Maps an object's vatType field to ListMetaEvaluationFragment through ChannelEnumAdapter.
 * EvaluationAdapter calls read and write directly after handling __typename, so both work within
 * an object already open on the reader or writer and never open one themselves. fromJson and
 * toJson forward to them.
 */
package inspection4

import com.apollographql.apollo3.api.nullable
import app.adapter.ChannelEnumAdapter
import app.domain.codes.VatType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VatTypeAdapter : Adapter<ListMetaEvaluationFragment> {
  val fieldNames: List<String> = listOf("vatType")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaEvaluationFragment {
    // Left null when vatType is missing or JSON null.
    var vatType: VatType2? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> vatType = ChannelEnumAdapter.nullable().fromJson(reader,
        customScalarAdapters)
    else -> break
  }
}


    return ListMetaEvaluationFragment(
        vatType = vatType
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaEvaluationFragment
  ) {
    // Only vatType is written, so the caller must already have opened the object and written
    // __typename.
    writer.name("vatType")
    ChannelEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.vatType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaEvaluationFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaEvaluationFragment
  ) = write(writer, customScalarAdapters, value)
}
