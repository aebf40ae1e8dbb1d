/*
 * Runs the repository's saveOtherInfo as an ExecutorTask, passing the save params through
 * unchanged to build and insert the entity.
 */
package app.otherinfo2

import app.domain.ExecutorTask
import otherinfo.OtherInfoRepository
import otherinfo.OtherInfoSaveParams
import java.util.concurrent.Executor

class SaveOtherInfoUseCase(
    executor: Executor,
    private val repository: OtherInfoRepository
) : ExecutorTask<OtherInfoSaveParams>(executor) {

    override fun process(params: OtherInfoSaveParams) = repository.saveOtherInfo(params)
}
