/*
 * Outcome of a check: a pass, or one of two blocking reasons.
 */
package auction3

enum class CheckResult {
    OK,
    BLOCK_NO_RERUN_LEFT,
    BLOCK_RUNNING_AUCTION
}
