/*
 * From a level-one option, keeps its sub-options except the where-done and when-performed keys;
 * yields null when options is null.
 */
package app.testdrive2

import app.inspection.testdrive.TestDriveQuestionsQuery

object FilterTestDriveSteps : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? =
        (option as TestDriveQuestionsQuery.OptionLevel1).options?.filterNot {
            it.questionFields.key == "STD.where.test.drive.done" || it.questionFields.key == "STD.when.td.performed"
        }
}
