/*
 * Wraps one fetchEvaluations call, reading responseId as the cursor at invoke time and passing
 * includeArchived as isNewSearch.
 */
package app.counter.data

class RefreshLambda(
  private val repository: EvaluationRefresher,
  private val includeArchived: Boolean
) {
  suspend operator fun invoke() = repository.fetchEvaluations(
      cursor = repository.requestHelper.responseId,
      isNewSearch = includeArchived
  )
}
