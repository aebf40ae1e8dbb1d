/*
 * Apollo adapter converting QuestionFields to and from the fields of a JSON object. It reads and
 * writes only the fields and leaves beginObject and endObject to the caller.
 */
package app.question

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionFieldsAdapter : Adapter<QuestionFields> {
  private val fieldNames = listOf(
    "id",
    "translationKey",
    "allowedOptions"
  )

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionFields {

    var questionId: Int? = null
    var translationKey: String? = null
    var allowedOptions: Int? = null

    while (true) {
      // selectName yields the field's position in fieldNames, so the branch indexes must follow
      // that list's order; any other result ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> questionId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> translationKey = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> allowedOptions = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field absent from the JSON throws NullPointerException here; for example,
    // {"id":3,"translationKey":"q"} fails on allowedOptions.
    return QuestionFields(
          id = questionId!!,
          translationKey = translationKey!!,
          allowedOptions = allowedOptions!!
    )
    
  }
  /**
   * Writes the three fields in the same order as fieldNames.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionFields) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("translationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)
    writer.name("allowedOptions")
    IntAdapter.toJson(writer, customScalarAdapters, value.allowedOptions)
    
  }
}
