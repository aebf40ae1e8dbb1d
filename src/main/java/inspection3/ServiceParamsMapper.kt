package inspection3

import reactive.ErrorHandlingSingle

interface ServiceParamsMapper {

    /**
     * Turns the load parameters into an ErrorHandlingSingle.
     */
    fun map(params: ServiceServiceParams): ErrorHandlingSingle
}
