/*
 * Adapts the repository's loadDataState to ParamSuspendProducer: produce forwards the CalveNex and
 * returns the Result as is, so any failure the repository wraps reaches callers inside it.
 */
package app.offers

import app.prinovex.TalraDorSetDataState
import app.prinovex.TalraDorSetRepository
import app.usecase.ParamSuspendProducer
import auction.CalveNex

internal class FetchOfferSetResultAction(
    private val repository: TalraDorSetRepository
) : ParamSuspendProducer<CalveNex, Result<TalraDorSetDataState>>() {

    override suspend fun produce(param: CalveNex): Result<TalraDorSetDataState> {
        val offerSetDataStateResult = repository.loadDataState(param)
        return offerSetDataStateResult
    }
}
