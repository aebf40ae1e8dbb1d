/*
 * Holds a car's optional state, with its type name and state fragment.
 */
package car.fragments

data class CarFragment(
  val state: State?
) {
  data class State(
    val __typename: String,
    val carStateFragment: CarStateFragment
  )
}
