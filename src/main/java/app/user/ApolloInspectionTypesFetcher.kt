/*
 * Supplies the merchant inspection types, using the locally stored list when it looks usable and
 * otherwise fetching the authenticated user remotely. The remote path does not return the query
 * result directly. It passes the user fragment to AuthenticatedUserParser, which writes the types
 * into the same data source, and then re-reads that source. An error response or any thrown
 * exception gives an empty list.
 */
package app.user

import app.user.data.FetchAuthenticatedUserQuery
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import evaluation2.InspectionTypeDataSource
import evaluation2.InspectionTypeFetcher
import com.apollographql.apollo3.ApolloClient

class ApolloInspectionTypesFetcher(
    private val apolloClient: ApolloClient,
    private val userInspectionTypesRepository: InspectionTypeDataSource,
    private val authenticatedUserParser: AuthenticatedUserParser
) : InspectionTypeFetcher {

    override suspend fun produce(): List<MerchantInspectionType> {
        val typesFromStore = userInspectionTypesRepository.getInspectionTypes()
        // The stored list counts as usable only when it is non-empty and its first entry has a
        // resolved type; a null type on that entry forces a refetch.
        return if (typesFromStore.isNotEmpty() && typesFromStore[0].type != null) {
            typesFromStore
        } else {
            fetchInspectionTypesRemote()
        }
    }

    suspend fun fetchInspectionTypesRemote(): List<MerchantInspectionType> {
        return try {

            val authenticatedUserQuery = FetchAuthenticatedUserQuery()
            val result = apolloClient.query(authenticatedUserQuery)
                .execute()

            if (result.hasErrors()) {
                listOf()
            } else {
                result.data
                    ?.myUser
                    ?.authenticatedUserFragment
                    ?.let {
                        authenticatedUserParser.saveUserFromFragment(it)
                    }

                // If myUser or its fragment is null, nothing is saved, so this returns whatever
                // the source already held, which may be stale or empty.
                userInspectionTypesRepository.getInspectionTypes()
            }

        } catch (ignored: Exception) {
            listOf()
        }
    }
}
