/*
 * Applies a walk-in customer edit to stored data by passing the parameters to the repository's
 * updateWalkingCustomer; it returns no value.
 */
package app.walkin

import app.usecase.UseCase
import evtenix.UpdateWalkingCustomerParams
import evtenix.WalkingCustomerRepository

class AppointmentSaveAction(
    private val evteNixRepository: WalkingCustomerRepository
) : UseCase<UpdateWalkingCustomerParams>() {

    /**
     * The param must not be null; the !! throws a NullPointerException before the repository is
     * reached.
     */
    override suspend fun run(param: UpdateWalkingCustomerParams?) {
        evteNixRepository.updateWalkingCustomer(param!!)
    }
}
