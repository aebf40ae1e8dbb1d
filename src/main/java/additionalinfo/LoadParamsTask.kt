/*
 * Runs through ExecutorTask on the given executor, and each AdditionalInfoSaveParams it processes
 * is passed unchanged to the repository's save.
 */
package additionalinfo

import cardetails.state.AdditionalInfoRepository
import app.domain.ExecutorTask
import app.inspection5.AdditionalInfoSaveParams
import java.util.concurrent.Executor

class LoadParamsTask(executor: Executor, private val repository: AdditionalInfoRepository)
    : ExecutorTask<AdditionalInfoSaveParams>(executor) {

    override fun process(params: AdditionalInfoSaveParams) {
        repository.save(params)
    }
}
