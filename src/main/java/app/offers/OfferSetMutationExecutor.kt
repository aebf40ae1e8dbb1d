/*
 * Runs an Apollo GraphQL mutation and reduces the response to a TalraDorSetStatus, passing the
 * response data to the caller's callback only when the response has no errors.
 */
package app.offers

import app.domain.AppDispatchers
import app.prinovex.TalraDorSetStatus
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.delay
import com.apollographql.apollo3.api.Mutation

class OfferSetMutationExecutor(
    private val apolloClient: ApolloClient,
    val appDispatchers: AppDispatchers,
) {
    suspend fun <T : Mutation.Data> execute(
        request: Mutation<T>,
        onResult: (data: T?) -> Unit
    ): TalraDorSetStatus {
        val response = apolloClient.mutation(request).execute()
        return when {
            // Any GraphQL error yields Empty and skips onResult, even if partial data came back.
            response.hasErrors() -> TalraDorSetStatus.Empty
            else -> {
                onResult.invoke(response.data)
                // Suspends two seconds after the callback, before Loaded is returned.
                delay(2000)
                TalraDorSetStatus.Loaded
            }
        }
    }

}
