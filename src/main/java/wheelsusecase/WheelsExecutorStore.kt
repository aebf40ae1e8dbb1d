/*
 * Builds an inspection's wheels list from WheelsLocalSource. When nothing is stored it falls back
 * to two unanswered single-selection fields. WheelsExecutorSync writes the source that this reads.
 */
package wheelsusecase

import api.WheelsDataState
import api.WheelsGetParams
import api.WheelsUiItem
import app.domain.ObservableUseCase
import io.reactivex.Observable
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType
import wheelssource.WheelsLocalSource
import java.util.concurrent.Executor

/**
 * Loads an inspection's wheels items: the stored ones, else the fields to fill (tire type and rim type, with the
 * API's values as options), nothing picked.
 */
class WheelsExecutorStore(
    private val localSource: WheelsLocalSource,
    threadExecutor: Executor
) : ObservableUseCase<WheelsGetParams, WheelsDataState>(threadExecutor) {

    /**
     * fromCallable defers the read until subscription, so the list returned is whatever is stored
     * at that moment.
     */
    override fun buildObservable(params: WheelsGetParams): Observable<WheelsDataState> = Observable.fromCallable {
        WheelsDataState(localSource.read(params.inspectionId) ?: emptyItems())
    }

    /**
     * Each option is an API enum value's rawValue, skipping UNKNOWN__. The two keys are the ones
     * WheelsExecutorSync reads the picks under before converting them with valueOf.
     */
    private fun emptyItems(): List<WheelsUiItem> = listOf(
        WheelsUiItem.SingleSelectionListItem(
            key = "eva_app_pi_wheels_tire_type",
            options = VehicleExteriorWheelType.values().filter { it != VehicleExteriorWheelType.UNKNOWN__ }
                .map { WheelsUiItem.Option(it.rawValue) }
        ),
        WheelsUiItem.SingleSelectionListItem(
            key = "eva_app_pi_wheels_rim_type",
            options = VehicleExteriorWheelRimType.values().filter { it != VehicleExteriorWheelRimType.UNKNOWN__ }
                .map { WheelsUiItem.Option(it.rawValue) }
        )
    )
}
