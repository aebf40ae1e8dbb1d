package inspection2

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.SaveFeedbackAdapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Mutation
import graphql.Operation
import graphql.ResponseFields

/**
 * Mutation sending a feedback text with its locale; both are required strings.
 */
data class SaveFeedbackMutation(
    val locale: String,
    val feedback: String
) : Mutation<SaveFeedbackMutation.Data> {
    /**
     * Field order and names follow the variables declared in document().
     */
    override fun marshal(json: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        json.name("locale")
        Adapters.StringAdapter.toJson(json, customScalarAdapters, this.locale)
        json.name("feedback")
        Adapters.StringAdapter.toJson(json, customScalarAdapters, this.feedback)
    }

    override fun responseAdapter(): ResponseFields = Adapters.obj(SaveFeedbackAdapter, false)

    /**
     * Must stay in step with document(); a mismatch makes persisted-operation lookup fail.
     */
    override fun operationId(): String = "a9abda86fc16e65c18f7f3292b7f86e2ebeb1c7a30ed6fdf24b8bc41a0089e22"

    override fun document(): String = "mutation SaveFeedback(\$locale: String!, \$feedback: String!) { saveFeedback(locale: \$locale, feedback: \$feedback) }"

    override fun name(): String = "SaveFeedback"

    /**
     * Nullable, so an absent or null saveFeedback result arrives as null rather than false.
     */
    data class Data(val saveFeedback: Boolean?) : Operation.Data
}
