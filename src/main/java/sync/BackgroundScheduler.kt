package sync

import app.domain.ExecutorTask
import app.testdrive.AnswersUpdateCallback
import app.testdrive.AnswersUpdateParams
import app.testdrive.TestDriveUpdateAnswersParams
import java.util.concurrent.Executor

/**
 * The test-drive pages' answers update ("TestDriveUpdateAnswersUseCase", made by app.di6's ExecutorDispatchDefinition):
 * on the executor, the answers go to the callback, marked performed where the page says so, as a confirmation once
 * they are confirmed and as a change before.
 */
class BackgroundScheduler(
    private val answersUpdateCallback: AnswersUpdateCallback,
    executor: Executor,
) : ExecutorTask<TestDriveUpdateAnswersParams>(executor) {

    override fun process(params: TestDriveUpdateAnswersParams) {
        val answers = if (params.isPerformed) AnswersUpdateParams.markPerformed(params.answerUpdateParams)
        else params.answerUpdateParams
        if (answers.confirmed) answersUpdateCallback.onAnswersConfirmed(answers)
        else answersUpdateCallback.onAnswersChanged(answers)
    }
}
