package app.testdrive

import app.inspection.testdrive.AnswersManager
import app.inspection.testdrive.QuestionMapper
import io.reactivex.functions.BiFunction

// app/testdrive2's name for the questions' mapper (its other names stand in app/testdrive2/AnswersCalls.kt).
typealias AnswersMapper = QuestionMapper

// The answers use cases' parameters name the inspection first, then its evaluator.
fun TestDriveParams(inspection: Int, evaluator: Long): TestDriveParams = TestDriveParams(userId = evaluator, inspectionId = inspection)

// Joins the loaded answers with the inspection's test-drive record (AnswersManager.zip).
class ZipFunction(private val answersManager: AnswersManager) : BiFunction<Any, TestDrive, Any> {
    override fun apply(answers: Any, testDrive: TestDrive): Any = answersManager.zip(answers, testDrive)
}
