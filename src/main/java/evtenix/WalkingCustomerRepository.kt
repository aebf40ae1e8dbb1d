/*
 * Declares the suspending walking-customer operations, keyed by inspection id or, for creation,
 * branch id; every method except updateWalkingCustomer returns a nullable state.
 */
package evtenix

interface WalkingCustomerRepository {
    suspend fun updateWalkingCustomer(customer: UpdateWalkingCustomerParams)

    suspend fun updateWalkingCustomerData(customer: UpdateWalkingCustomerParams): UpdateEvteNixDataState?

    suspend fun loadWalkingCustomerData(params: LoadWalkingCustomerParams): LoadEvteNixDataState?

    /**
     * Creation also yields an UpdateEvteNixDataState holding the inspection id.
     */
    suspend fun createWalkingCustomer(params: CreateWalkingCustomerParams): UpdateEvteNixDataState?
}
