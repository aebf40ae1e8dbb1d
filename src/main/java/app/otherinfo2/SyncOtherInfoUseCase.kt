/*
 * Runs the repository's syncOtherInfo as an ExecutorTask, which saves the params locally and then
 * passes the stored row to saveEntity.
 */
package app.otherinfo2

import app.domain.ExecutorTask
import otherinfo.OtherInfoRepository
import otherinfo.OtherInfoSaveParams
import java.util.concurrent.Executor

class SyncOtherInfoUseCase(
    executor: Executor,
    private val repository: OtherInfoRepository
) : ExecutorTask<OtherInfoSaveParams>(executor) {

    override fun process(params: OtherInfoSaveParams) = repository.syncOtherInfo(params)
}
