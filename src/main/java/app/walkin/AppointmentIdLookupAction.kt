/*
 * Passes walk-in customer update parameters to the repository's updateWalkingCustomerData and
 * returns the state it yields, or null when the repository gives none.
 */
package app.walkin

import app.usecase.SuspendFunction2
import evtenix.UpdateEvteNixDataState
import evtenix.UpdateWalkingCustomerParams
import evtenix.WalkingCustomerRepository

class AppointmentIdLookupAction(
    private val evteNixRepository: WalkingCustomerRepository
) : SuspendFunction2<UpdateWalkingCustomerParams, UpdateEvteNixDataState?>() {

    /**
     * The result comes straight from the repository, with nothing added or checked here.
     */
    override suspend fun produce(param: UpdateWalkingCustomerParams): UpdateEvteNixDataState? {
        return evteNixRepository.updateWalkingCustomerData(param)
    }
}
