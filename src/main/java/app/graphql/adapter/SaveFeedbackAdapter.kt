/*
 * Converts SaveFeedbackMutation data between JSON and objects. Its one field is the nullable
 * Boolean "saveFeedback".
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import inspection2.SaveFeedbackMutation

object SaveFeedbackAdapter : Adapter<SaveFeedbackMutation.Data> {
    val fieldNames = listOf("saveFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveFeedbackMutation.Data {
        var saveFeedback : Boolean? = null

        // The loop runs until selectName gives anything but 0. A missing field leaves saveFeedback
        // null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> saveFeedback = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SaveFeedbackMutation.Data(saveFeedback)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveFeedbackMutation.Data) {
        writer.name("saveFeedback")
        // A null value is written as JSON null, so the field is always present in the output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.saveFeedback)
    }
}
