package app.offers

import app.domain.AppDispatchers
import app.prinovex.TalraDorSetStatus
import k8.b_2
import kotlinx.coroutines.delay
import l8.s_2

class OfferSetMutationExecutor(
    private val apolloClient: b_2,
    val appDispatchers: AppDispatchers,
) {
    /**
     * Returns Empty when the response check succeeds; otherwise hands the data, possibly null, to
     * onResult and returns Loaded.
     */
    suspend fun <T> execute(
        request: s_2<T>,
        onResult: (data: T?) -> Unit
    ): TalraDorSetStatus {
        val response = apolloClient.c(request).b()
        return when {
            response.a() -> TalraDorSetStatus.Empty
            else -> {
                onResult.invoke(response.c)
                // Loaded is held back two seconds after onResult runs.
                delay(2000)
                TalraDorSetStatus.Loaded
            }
        }
    }

}
