/*
 * Fetches inspections matching a search term from the server through a GraphQL query and converts
 * them into appointment entities the user may view. observe builds the query, hands it to the
 * request creator for execution and maps every response through processResponse. processResponse
 * converts each inspection and discards those the permission validator rejects.
 */
package app.search3

import app.counter.data.AppointmentMapper
import app.counter.data.EvaluationRequestHelper
import app.counter.data.toEntity
import app.domain.RequestCreator
import app.graphql.InspectionSearchQuery
import app.graphql.InspectionSearchQuery.Data as InspectionSearchData
import app.graphql.type.InspectionFilterInput
import app.search2.UserPermissionValidator
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.rxjava3.core.Observable

class RemoteSuggestionSource(
    private val apolloClient: ApolloClient,
    private val requestCreator: RequestCreator<InspectionSearchData>,
    private val evaluationResponseMapper: AppointmentMapper,
    private val permissionValidator: UserPermissionValidator,
    private val requestHelper: EvaluationRequestHelper
) {
    fun observe(query: String): Observable<List<AppointmentEntity>> =
        fetchRemoteDate(query)
            .map(::processResponse)

    /**
     * The term is trimmed and sent as the sole search term, limited to the branch ids the request
     * helper supplies.
     */
    private fun fetchRemoteDate(query: String): Observable<ApolloResponse<InspectionSearchData>> =
        requestCreator.execute(
            apolloClient.query(
                InspectionSearchQuery(
                    InspectionFilterInput(
                        searchTerms = Optional.Present(listOf(query.trim())),
                        branchIds = Optional.Present(requestHelper.getBranchIds())
                    )
                )
            )
        )

    private fun processResponse(
        evaluations: ApolloResponse<InspectionSearchData>
    ): List<AppointmentEntity> {
        // A missing data, inspectionsV2 or inspections level yields an empty list instead of an
        // error.
        return evaluations.data?.inspectionsV2?.inspections
            ?.mapNotNull {
                val entity = evaluationResponseMapper.toEntity(it.inspectionFragment, null)
                // Rejected entities become null, and mapNotNull leaves them out.
                if (permissionValidator.canView(entity)) entity else null
            }
            ?: emptyList()
    }
}
