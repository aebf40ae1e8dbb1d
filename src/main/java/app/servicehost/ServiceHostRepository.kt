package app.servicehost

import ig0.a_2

/**
 * Takes the same navigation params for both navigating and building state.
 */
interface ServiceHostRepository {
    fun navigate(params: ServiceHostNavParams)
    fun getState(
        params: ServiceHostNavParams
    ): a_2
}
