/*
 * Task that forwards verification save params to the repository, with the executor handed to the
 * ExecutorTask base class.
 */
package app.carinfo.jw

import app.domain.ExecutorTask
import app.verification.SaveVerificationParams
import app.verification.VerificationDataSource
import java.util.concurrent.Executor

class SaveCarInfoTask(
    executor: Executor,
    private val repository: VerificationDataSource
) : ExecutorTask<SaveVerificationParams>(executor) {

    override fun process(params: SaveVerificationParams) {
        repository.saveVerification(params)
    }
}
