/*
 * Maps the feedback mutation's Apollo response to an Outcome: GraphQL errors give Idle, and
 * otherwise the result is Loaded unless saveFeedback is false.
 */
package app.feedback

import com.apollographql.apollo3.api.ApolloResponse
import inspection2.SaveFeedbackMutation
import app.navigation3.Outcome as SubmitFeedbackDataState

internal object ResultMapper : (ApolloResponse<*>) -> SubmitFeedbackDataState {

    override fun invoke(apollo: ApolloResponse<*>) : SubmitFeedbackDataState =
        if (apollo.hasErrors()) {
            SubmitFeedbackDataState.Idle
        } else {
            val data = apollo.data as SaveFeedbackMutation.Data?
            // only an explicit false result counts as an error
            when (data?.saveFeedback != false) {
                true -> SubmitFeedbackDataState.Loaded
                else -> SubmitFeedbackDataState.Idle
            }
        }
}
