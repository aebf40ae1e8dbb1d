/*
 * Describes a GraphQL mutation that sends a feedback text with a locale string. serializeVariables
 * writes both as non-null strings, locale first and then feedback, matching the two required
 * variables in document(), and SaveFeedbackAdapter parses the reply into Data.
 */
package inspection2

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.SaveFeedbackAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SaveFeedbackMutation(
    val locale: String,
    val feedback: String
) : Mutation<SaveFeedbackMutation.Data> {
    override fun serializeVariables(json: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        json.name("locale")
        StringAdapter.toJson(json, customScalarAdapters, this.locale)
        json.name("feedback")
        StringAdapter.toJson(json, customScalarAdapters, this.feedback)
    }

    override fun adapter(): Adapter<Data> = SaveFeedbackAdapter.obj(false)

    override fun id(): String = "a9abda86fc16e65c18f7f3292b7f86e2ebeb1c7a30ed6fdf24b8bc41a0089e22"

    /**
     * The variable names here must match the keys written by serializeVariables.
     */
    override fun document(): String = "mutation SaveFeedback(\$locale: String!, \$feedback: String!) { saveFeedback(locale: \$locale, feedback: \$feedback) }"

    override fun name(): String = "SaveFeedback"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * saveFeedback is nullable, so callers must handle null separately from false.
     */
    data class Data(val saveFeedback: Boolean?) : Mutation.Data
}
