/*
 * Starts a walk-in inspection by passing create parameters to the repository's
 * createWalkingCustomer, returning the state holding the new inspection id, or null.
 */
package app.walkin

import app.usecase.SuspendFunction2
import evtenix.CreateWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import evtenix.WalkingCustomerRepository

class WalkinAppointmentIdAction(
    private val evteNixRepository: WalkingCustomerRepository
) : SuspendFunction2<CreateWalkingCustomerParams, UpdateEvteNixDataState?>() {

    override suspend fun produce(param: CreateWalkingCustomerParams): UpdateEvteNixDataState? {
        return evteNixRepository.createWalkingCustomer(param)
    }
}
