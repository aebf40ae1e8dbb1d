/*
 * Names two backoff policies, EXPONENTIAL and LINEAR; no delay is computed here.
 */
package work

enum class BackoffPolicy {
    EXPONENTIAL, LINEAR
}
