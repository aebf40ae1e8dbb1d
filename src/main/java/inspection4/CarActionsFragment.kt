/*
 * Holds the single nullable action name that CarActionsFragmentAdapter reads and writes.
 */
package inspection4

import app.domain.codes.CarActionName

data class CarActionsFragment(
    val name: CarActionName?
)
