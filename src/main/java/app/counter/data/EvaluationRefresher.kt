/*
 * Loads one page of inspections through Apollo, hands the response to EvaluationResponseHandler
 * and reports progress as EvaluationResult values passed to subject.g. A first-page request (null
 * cursor) also records the request time in preferences and reschedules the cache's retryTask.
 * scheduleRefresh hands the work to the executor and picks the task by connectivity.
 */
package app.counter.data

import app.graphql.InspectionsListQuery
import app.domain.codes.InspectionsQuery
import app.util3.BranchSource
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import ff.EvaluationResult
import java.util.concurrent.Executor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

class EvaluationRefresher(
  val subject: BehaviorSubject<EvaluationResult>,
  private val apolloClient: ApolloClient,
  private val executor: Executor,
  val requestHelper: EvaluationRequestHelper,
  private val responseParser: EvaluationResponseHandler,
  private val connectionChecker: BranchSource,
  private val evaluationsCacheManager: CacheDependencies
) {

  suspend fun fetchEvaluations(cursor: String?, isNewSearch: Boolean) {
    // A first page or a new search gets Idle, while a follow-up page with a cursor gets Empty.
    if (cursor == null || isNewSearch) {
      subject.g(EvaluationResult.Idle)
    } else {
      subject.g(EvaluationResult.Empty)
    }

    // Only first-page loads record the time and restart the timer; removing retryTask first leaves
    // a single pending post, which fires CACHE_TTL_MILLIS later.
    if (cursor == null) {
      val currentTime = System.currentTimeMillis()
      with(evaluationsCacheManager.sharedPreferences.edit()) {
        putLong("appointments.last.request", currentTime)
        apply()
      }
      with(evaluationsCacheManager) {
        handler.removeCallbacks(retryTask)
        handler.postDelayed(retryTask, CacheConstants.CACHE_TTL_MILLIS)
      }
    }

    try {
      val query = InspectionsQuery(
        cursor = Optional.presentIfNotNull(cursor),
        pageSize = Optional.presentIfNotNull(20),
        branch = Optional.presentIfNotNull(emptyList()),
        status = Optional.presentIfNotNull(requestHelper.statuses()),
        archived = Optional.presentIfNotNull(
            requestHelper.filtersRepository.getFilters()
                .enabled
                .contains(EvaluationStatus.ARCHIVED)
        )
      )
      val response = apolloClient.g(InspectionsListQuery(query)).b()
      
      responseParser.applyResponse(response, isNewSearch)
      
      // Null inspections count as empty. For example, a null cursor with no inspections gives
      // Loading, cursor "p2" with 5 stored appointments does not, and any cursor with 0 stored
      // appointments does.
      val shouldShowLoading = (cursor.isNullOrEmpty() && 
          response.c?.inspectionsV2?.inspections?.isEmpty() ?: true) ||
          responseParser.database.local.appointmentDao().getAppointmentCount() == 0
      
      if (shouldShowLoading) {
        subject.g(EvaluationResult.Loading)
      }
    } catch (e: Throwable) {
      // Any failure while building, running or applying the query becomes NotFound when connected
      // and Error when offline.
      if (connectionChecker.isConnected()) {
        subject.g(EvaluationResult.NotFound)
      } else {
        subject.g(EvaluationResult.Error)
      }
    }
  }

  fun scheduleRefresh(force: Boolean) {
    if (connectionChecker.isConnected()) {
      executor.execute(ForceRefreshTask(this, force))
    } else {
      executor.execute(DispatchRunnable(this, 0))
    }
  }
}
