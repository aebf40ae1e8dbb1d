/*
 * Maps a seller-info query response through the owner's general mapper, not its directFlowMapper,
 * and returns the result typed as Any.
 */
package app.inspection7

import app.inspection2.InspectionSellerInfoQuery
import com.apollographql.apollo3.api.ApolloResponse

internal class SellerInfoRequestLambda(private val owner: InspectionRepository) :
    Function1<ApolloResponse<InspectionSellerInfoQuery.Data>, Any> {
    override fun invoke(response: ApolloResponse<InspectionSellerInfoQuery.Data>): Any =
        owner.mapper.map(response)
}
