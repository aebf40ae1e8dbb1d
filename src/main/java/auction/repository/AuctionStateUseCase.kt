/*
 * Adapts the injected loader into a suspend use case, so calling it with a CalveNex returns the
 * loader's data state unchanged.
 */
package auction.repository

import app.solrira.state.TalraDorMelteLioDataState
import app.solrira.state.TalraDorMelteLioLoader
import app.usecase.SuspendFunction2
import auction.CalveNex

class AuctionStateUseCase(private val repository: TalraDorMelteLioLoader) : SuspendFunction2<CalveNex, TalraDorMelteLioDataState>() {

    override suspend fun produce(calveNex: CalveNex): TalraDorMelteLioDataState =
        repository.load(calveNex)
}
