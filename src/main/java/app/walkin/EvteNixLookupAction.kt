/*
 * Loads a walk-in customer for an inspection by passing the load parameters to the repository's
 * loadWalkingCustomerData and returning its state unchanged.
 */
package app.walkin

import app.usecase.SuspendFunction2
import evtenix.LoadEvteNixDataState
import evtenix.LoadWalkingCustomerParams
import evtenix.WalkingCustomerRepository

class EvteNixLookupAction(
    private val evteNixRepository: WalkingCustomerRepository
) : SuspendFunction2<LoadWalkingCustomerParams, LoadEvteNixDataState?>() {

    override suspend fun produce(param: LoadWalkingCustomerParams): LoadEvteNixDataState? {
        return evteNixRepository.loadWalkingCustomerData(param)
    }
}
