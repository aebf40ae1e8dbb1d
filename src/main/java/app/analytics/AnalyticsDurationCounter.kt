/*
 * Times analytics sections per inspection: start, stop, read elapsed time, or record a known
 * duration directly.
 */
package app.analytics

interface AnalyticsDurationCounter {
    suspend fun startCounter(params: AnalyticsDurationCounterParams)
    suspend fun stopCounter(params: AnalyticsDurationCounterParams)
    suspend fun measureElapsed(params: AnalyticsDurationCounterParams): Long
    fun recordDuration(inspectionId: Int, milliseconds: Long)
}
