/*
 * Maps a seller-info query response through the owner's directFlowMapper. The result is typed Any,
 * so callers have to cast it.
 */
package app.inspection7

import app.inspection2.InspectionSellerInfoQuery
import com.apollographql.apollo3.api.ApolloResponse

internal class SellerInfoMapLambda(private val owner: InspectionRepository) :
    Function1<ApolloResponse<InspectionSellerInfoQuery.Data>, Any> {
    override fun invoke(response: ApolloResponse<InspectionSellerInfoQuery.Data>): Any =
        owner.directFlowMapper.map(response)
}
