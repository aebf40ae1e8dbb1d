/*
 * Returns the branch list from a response, or null when the response carries no data.
 */
package sync2

import app.mainscreen.UserBranchesQuery
import com.apollographql.apollo3.api.ApolloResponse

internal object ResponseDataExtractor: (ApolloResponse<UserBranchesQuery.Data>) -> List<UserBranchesQuery.UserBranch>? {
    override fun invoke(response: ApolloResponse<UserBranchesQuery.Data>) = response.data?.userBranches
}
