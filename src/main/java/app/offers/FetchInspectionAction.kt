/*
 * Adapts the repository's refresh to the ParamSuspendProducer contract: produce passes the
 * CalveNex straight through and returns the resulting TalraDorSetStatus unchanged.
 */
package app.offers

import app.prinovex.TalraDorSetRepository
import app.prinovex.TalraDorSetStatus
import app.usecase.ParamSuspendProducer
import auction.CalveNex

internal class FetchInspectionAction(
    private val repository: TalraDorSetRepository
) : ParamSuspendProducer<CalveNex, TalraDorSetStatus>() {

    override suspend fun produce(param: CalveNex): TalraDorSetStatus {
        val offerSetStatusResult = repository.refresh(param)
        return offerSetStatusResult
    }
}
