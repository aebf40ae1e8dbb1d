/*
 * Suspending source that returns a CountersInfo snapshot of the current counters.
 */
package ff

interface CountersSource {
    suspend fun getCounters(): CountersInfo
}
