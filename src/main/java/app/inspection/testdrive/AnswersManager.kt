package app.inspection.testdrive

import app.testdrive.TestDrive

/**
 * Missing class, written from its callers: app/di6's DefaultCatalogDefinition creates it with no arguments, and the
 * answers use cases (app/testdrive2's AnswersWorker, testdrive/answers' TestDriveAnswersUseCase) join the loaded answers
 * with the inspection's test-drive record through it (app.testdrive.ZipFunction, AnswersZipper): the answers, with the
 * ids of the options the record holds as chosen.
 */
class AnswersManager {
    fun zip(answers: Any, testDrive: TestDrive): Pair<Any, List<Int>> = answers to testDrive.answers
}

class AnswersZipper(private val answersManager: AnswersManager) : io.reactivex.functions.BiFunction<Any, app.testdrive.TestDrive, Any> {
    override fun apply(answers: Any, testDrive: app.testdrive.TestDrive): Any = answersManager.zip(answers, testDrive)
}
