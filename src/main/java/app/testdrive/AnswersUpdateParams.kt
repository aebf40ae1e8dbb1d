/*
 * Snapshot of a test drive's answer lists, parameters and confirmation flags. Only confirmed can
 * be reassigned after creation.
 */
package app.testdrive

data class AnswersUpdateParams(
        val answersCollected: List<Int>,
        val sourceAnswers: List<Int>,
        val selectedAnswers: List<Int>,
        val params: TestDriveParams,
        var confirmed: Boolean,
        val confirmAvailable: Boolean,
        val isPerformed: Boolean
) {
    companion object {
        /**
         * Returns a new instance with isPerformed forced to true. Every other field is carried
         * over, and the argument itself is left unchanged.
         */
        fun markPerformed(params: AnswersUpdateParams): AnswersUpdateParams {
            return AnswersUpdateParams(
                    params.answersCollected,
                    params.sourceAnswers,
                    params.selectedAnswers,
                    params.params,
                    params.confirmed,
                    params.confirmAvailable,
                    true
            )
        }
    }
}
