package wheelsusecase

import api.WheelsConfirmParams
import api.WheelsUiItem
import app.domain.ExecutorTask
import wheelssource.WheelsLocalSource
import java.util.concurrent.Executor

/** Stores an inspection's wheels items (the loading row left out). */
class WheelsExecutorSync(
    private val localSource: WheelsLocalSource,
    threadExecutor: Executor
) : ExecutorTask<WheelsConfirmParams>(threadExecutor) {

    override fun process(params: WheelsConfirmParams) {
        localSource.write(params.inspectionId, params.data.filterNot { it is WheelsUiItem.Loading })
    }
}
