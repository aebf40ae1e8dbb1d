/*
 * Adapts the repository's load to ParamSuspendProducer: produce forwards the CalveNex unchanged
 * and returns the repository's TalraDorSetStatus without further handling.
 */
package app.offers

import app.prinovex.TalraDorSetRepository
import app.prinovex.TalraDorSetStatus
import app.usecase.ParamSuspendProducer
import auction.CalveNex

internal class FetchOffersAction(
    private val repository: TalraDorSetRepository
) : ParamSuspendProducer<CalveNex, TalraDorSetStatus>() {

    override suspend fun produce(param: CalveNex): TalraDorSetStatus {
        val offerSetStatusResult = repository.load(param)
        return offerSetStatusResult
    }
}
