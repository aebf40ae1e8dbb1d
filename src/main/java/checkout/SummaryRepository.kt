package checkout

import summary.SummaryResult

/**
 * Returns the result directly, with no callback or coroutine.
 */
interface SummaryRepository {
    fun fetchSummary(params: SummaryParams): SummaryResult
}
