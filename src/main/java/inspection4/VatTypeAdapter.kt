package inspection4

import app.adapter.ChannelEnumAdapter
import app.domain.codes.VatType
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Used by EvaluationAdapter after a rewind, so read must tolerate the __typename key sharing the
 * object.
 */
object VatTypeAdapter : Adapter<ListMetaEvaluationFragment> {
  val fieldNames: List<String> = listOf("vatType")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaEvaluationFragment {
    var vatType: VatType? = null
    while (true) {
  // Keys other than "vatType" end the loop; a missing vatType yields null rather than failing.
  when (reader.selectName(fieldNames)) {
    0 -> vatType = Adapters.nullable(ChannelEnumAdapter).fromJson(reader,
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
    // Writes only vatType; EvaluationAdapter writes __typename into the same object before calling
    // this.
    writer.name("vatType")
    Adapters.nullable(ChannelEnumAdapter).toJson(writer, customScalarAdapters, value.vatType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListMetaEvaluationFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListMetaEvaluationFragment
  ) = write(writer, customScalarAdapters, value)
}
