package wheelsusecase

import api.WheelsConfirmParams
import api.WheelsUiItem
import app.data.db.EntityUpdater
import app.domain.ExecutorTask
import app.wheel.WheelEntity
import app.wheel.WheelItem
import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vehicle.VehicleExteriorWheelDetailArea
import wheelssource.WheelsLocalSource
import java.util.concurrent.Executor

/**
 * Stores an inspection's wheels items (the loading row left out). Once both types are picked, a changed pick goes to
 * the sync as the inspection's primary wheels (each corner with the picked tire and rim type), as the other PI pages'
 * answers go (EntityUpdater.saveEntity).
 */
class WheelsExecutorSync(
    private val localSource: WheelsLocalSource,
    threadExecutor: Executor
) : ExecutorTask<WheelsConfirmParams>(threadExecutor), KoinComponent {

    private val database: EntityUpdater by inject()

    override fun process(params: WheelsConfirmParams) {
        val items = params.data.filterNot { it is WheelsUiItem.Loading }
        val changed = localSource.read(params.inspectionId) != items
        localSource.write(params.inspectionId, items)
        val picks = items.filterIsInstance<WheelsUiItem.SingleSelectionListItem>().associate { item ->
            item.key to item.options.getOrNull(item.selectedIndex)?.key
        }
        val tire = picks["eva_app_pi_wheels_tire_type"]?.let { WheelTireType.valueOf(it) } ?: return
        val rim = picks["eva_app_pi_wheels_rim_type"]?.let { WheelRimType.valueOf(it) } ?: return
        if (changed) {
            val corners = listOf(VehicleExteriorWheelDetailArea.FRONT_LEFT, VehicleExteriorWheelDetailArea.FRONT_RIGHT,
                VehicleExteriorWheelDetailArea.REAR_LEFT, VehicleExteriorWheelDetailArea.REAR_RIGHT)
            val wheels = corners.map { WheelItem(velraVioArea = it.rawValue, tireTypeIndex = tire.ordinal, rimTypeIndex = rim.ordinal) }
            database.saveEntity(WheelEntity(params.inspectionId, params.userId, wheels))
        }
    }
}
