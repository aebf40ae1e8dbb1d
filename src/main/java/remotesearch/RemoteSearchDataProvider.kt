/*
 * Fetches one page of inspections per call and converts each inspection fragment to an Evaluation
 * through AppointmentMapper. Verified evaluations are left out unless the user's permissions allow
 * viewing them. SearchPageDataSource calls it for each page, passing back the previous page's end
 * cursor.
 */
package remotesearch

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.search.RemoteSearchResult
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import app.domain.ApolloFlowables
import app.counter.data.AppointmentMapper
import app.counter.data.EvaluationRequestHelper
import ff.Evaluation
import app.graphql.InspectionSearchQuery
import app.domain.codes.InspectionsQuery
import app.search2.UserTypeHolder
import app.search2.canViewVerified

/**
 * Makes network calls to pull search data using [ApolloClient] and converts the results to usable
 * [Evaluation] objects.
 *
 * You can pass it into a [SearchPageDataSource] or [SearchDataSourceFactory] to get a functional
 * [androidx.paging.PagedList].
 */
class RemoteSearchDataProvider(
  val apolloClient: ApolloClient,
  val requestCreator: ApolloFlowables<InspectionSearchQuery.Data>,
  val evaluationResponseMapper: AppointmentMapper,
  val permissionValidator: UserTypeHolder,
  val requestHelper: EvaluationRequestHelper
) {

  /**
   * Blocks the calling thread until the first response arrives; if the stream fails or completes
   * empty, blockingFirst throws instead of returning.
   */
  fun searchRemote(query: String, cursor: String?): RemoteSearchResult {
    // The page size is fixed at 20 and the query is trimmed, so "  civic " is sent as ["civic"]; a
    // null cursor asks for the first page.
    val payload = InspectionsQuery(
      after = Optional.Present(cursor),
      first = Optional.Present(20),
      states = Optional.Present(requestHelper.searchStates()),
      query = Optional.Present(listOf(query.trim())),
      client_name = Optional.Present(null)
    )

    val request = apolloClient.g(InspectionSearchQuery(payload))

    return requestCreator.build(request)
        .map { it ->
          val inspections = mutableListOf<Evaluation>()
          // If any link in this null-safe chain is null, nothing is added and the result carries
          // an empty list.
          it.c?.inspectionsV2?.inspections?.forEach {
            val vehicle =
                evaluationResponseMapper.toModel(AppointmentMapper.toEntity(it.inspectionFragment, null))
            // An item is skipped only when both hold: it is VERIFIED and the user lacks
            // canViewVerified. Every other status is always added.
            if (!(vehicle.status == EvaluationStatus.VERIFIED && !permissionValidator.permissions.canViewVerified())) {
              inspections.add(vehicle)
            }
          }

          // The end cursor becomes null when pageInfo is missing, and SearchPageDataSource uses
          // that value as the next page key.
          RemoteSearchResult(inspections, it.c?.inspectionsV2?.pageInfo?.endCursor)
        }.blockingFirst()
  }
}
