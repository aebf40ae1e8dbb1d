package dispatch

import params.MileageConfirmParams

/**
 * Takes the mileage that the mileage screen's reducer confirms (MileageViewModel sends and confirms it).
 */
interface Dispatcher {
    fun dispatch(params: MileageConfirmParams)
}
