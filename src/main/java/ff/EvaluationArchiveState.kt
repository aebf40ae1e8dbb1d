/*
 * Enumerates two pending states, one for archiving and one for unarchiving.
 */
package ff

enum class EvaluationArchiveState {
    PENDING_ARCHIVE, PENDING_UNARCHIVE
}
