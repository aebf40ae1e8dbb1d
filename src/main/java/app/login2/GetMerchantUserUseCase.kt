/*
 * Loads the signed-in merchant through an Apollo GraphQL query and stores the returned user
 * fragment via AuthenticatedUserParser. It then returns a MerchantUser built from the fragment's
 * name and email. A missing fragment or any thrown exception yields a default MerchantUser
 * instead.
 */
package app.login2

import app.login.MerchantUserSource
import app.user.AuthenticatedUserParser
import app.user.data.FetchAuthenticatedUserQuery
import com.brisavia.purchaseapp.commondomain.api.MerchantUser
import com.apollographql.apollo3.ApolloClient

class GetMerchantUserUseCase(
    private val apolloClient: ApolloClient,
    private val authenticatedUserParser: AuthenticatedUserParser
) : MerchantUserSource{
    override suspend fun loadMerchantUser(): MerchantUser {
        return try {
            val response = apolloClient.query(FetchAuthenticatedUserQuery()).execute()
            if (response.hasErrors()){

            }
            val authenticatedUserFragment = response.data?.myUser?.authenticatedUserFragment
            if (authenticatedUserFragment != null){
                // The fragment is saved before the result is built, so a failing save lands in the
                // catch and returns a default user.
                authenticatedUserParser.saveUserFromFragment(authenticatedUserFragment)
                return MerchantUser(
                    firstName = authenticatedUserFragment.firstName,
                    lastName = authenticatedUserFragment.lastName,
                    email = authenticatedUserFragment.email
                )
            }
            MerchantUser()
        } catch (e: Exception) {
            MerchantUser()
        }
    }
}
