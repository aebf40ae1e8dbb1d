/*
 * Checks whether a flag is set at a timestamp, by blocking or suspending call.
 */
package app.eligibility

interface SuspendingFlagChecker {
  fun isFlagSet(flag: Int, timestamp: Long): Boolean

  suspend fun queryFlagSuspending(flag: Int, timestamp: Long): Boolean
}
