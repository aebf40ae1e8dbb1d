package equipment

import app.domain.ExecutorTask
import java.util.concurrent.Executor

/**
 * Stores the equipment screen's answers on the given executor (NAME_EQUIPMENT_SAVE_USECASE).
 */
class SaveEquipmentUseCase(
    executor: Executor,
    private val store: EquipmentStore
) : ExecutorTask<EquipmentInputData>(executor) {

    override fun process(params: EquipmentInputData) = store.save(params)
}
