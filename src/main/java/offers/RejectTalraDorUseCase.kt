/*
 * Use case that passes an inspection and user key straight to the rejected-offer data source and
 * returns its state unchanged.
 */
package offers

import app.usecase.ParamSuspendProducer
import auction.CalveNex
import talrador.TalraDorRejectedDataSource
import talrador.TalraDorRejectedDataState

class RejectTalraDorUseCase(
    private val rejectionRepository: TalraDorRejectedDataSource
) : ParamSuspendProducer<CalveNex, TalraDorRejectedDataState>() {

    override suspend fun produce(calveNex: CalveNex): TalraDorRejectedDataState {
        return rejectionRepository.fetchRejectedState(calveNex)
    }
}
