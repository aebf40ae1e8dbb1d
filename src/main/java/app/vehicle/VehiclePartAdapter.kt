package app.vehicle

import app.vehicle.FailedReasonData.FailedReason
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.StringAdapter
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads the typename, then the failed-reason fragment from the same JSON object.
 */
object VehiclePartAdapter : ResponseAdapter<FailedReason> {
  val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FailedReason {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    // ReasonCommentAdapter reads from the object's start after the rewind, so it sees every key.
    val failedReasonFragment = ReasonCommentAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws here rather than producing a partial result.
    return FailedReason(
      typename = typename!!,
      failedReasonFragment = failedReasonFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FailedReason,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val _flattenedFragmentfieldNames = ReasonCommentAdapter.fieldNames
    ReasonCommentAdapter.write(writer, customScalarAdapters, value.failedReasonFragment)
  }
}
