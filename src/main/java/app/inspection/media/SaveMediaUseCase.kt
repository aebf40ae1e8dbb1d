/*
 * Wraps ElbeVoStore.savePicture as an executor task, passing the save parameters through
 * unchanged; the store decides what is written.
 */
package app.inspection.media

import app.prirevio.ElbeVoStore
import app.obmelin.ElbeVoSaveParams
import app.domain.ExecutorTask
import java.util.concurrent.Executor

class SaveMediaUseCase(
    executor: Executor,
    private val repository: ElbeVoStore
) : ExecutorTask<ElbeVoSaveParams>(executor) {

    override fun process(params: ElbeVoSaveParams) {
        repository.savePicture(params)
    }
}
