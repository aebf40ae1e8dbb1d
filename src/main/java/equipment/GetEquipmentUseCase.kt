/*
 * Hands the params straight to the fetcher for the equipment screen's rows, and passes the
 * executor on to ObservableUseCase.
 */
package equipment

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

/**
 * The equipment screen's rows (NAME_EQUIPMENT_USECASE).
 */
class GetEquipmentUseCase(
    executor: Executor,
    private val fetcher: EquipmentFetcher
) : ObservableUseCase<EquipmentParams, EquipmentData>(executor) {

    /**
     * Silences the unchecked-cast warning on the fetcher's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: EquipmentParams): Observable<EquipmentData> =
        fetcher.fetch(params) as Observable<EquipmentData>
}
