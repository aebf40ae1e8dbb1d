/*
 * Fetches the merchant score with the repository's Apollo client and maps it, wrapping any thrown
 * failure in a Result.
 */
package app.mainscreen

internal class MerchantScoreLoader(private val service: MainScreenRepositoryImpl) {

    suspend fun load() =
        runCatching {
            val response = service.apolloClient.query(FetchMerchantScoreQuery()).execute()

            // GraphQL errors become a failed Result carrying only the first error's message;
            // missing data yields a successful null.
            if (response.hasErrors())
                throw IllegalStateException("merchant request failed: " + response.errors?.get(0)?.message)

            response.data?.userMerchant?.merchantFragment?.score?.let {
                service.merchantScoreMapper.map(it)
            }
        }

}
