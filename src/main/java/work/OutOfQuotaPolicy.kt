/*
 * Two named choices; this file attaches no behavior to them.
 */
package work

enum class OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
