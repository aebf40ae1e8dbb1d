package app.inspection.media

import app.prirevio.ElbeVoGridDataState
import app.prirevio.ElbeVoStore
import app.obmelin.ElbeVoGridParams
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import lf0.l_2

class LoadMediaUseCase(
    executor: Executor,
    private val repository: ElbeVoStore
) : ObservableUseCase<ElbeVoGridParams, ElbeVoGridDataState>(executor) {

    /**
     * Emissions come straight from the store's stream for these grid params.
     */
    override fun load(params: ElbeVoGridParams): l_2<ElbeVoGridDataState> =
        repository.provideData(params)
}
