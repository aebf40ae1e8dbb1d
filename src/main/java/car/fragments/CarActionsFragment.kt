/*
 * Holds the optional action name decoded from a car action object.
 */
package car.fragments

import brivavik.CarAction

data class CarActionsFragment(
  val name: CarAction?
)
