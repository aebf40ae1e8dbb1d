/*
 * Pairs answer update parameters with a separate performed flag.
 */
package app.testdrive

data class TestDriveUpdateAnswersParams(
        val answerUpdateParams: AnswersUpdateParams,
        val isPerformed: Boolean
)
