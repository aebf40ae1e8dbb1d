/*
 * Holds the list of actions, each with a type name and action fields.
 */
package car.fragments

data class CarStateFragment(
  val actions: List<Action>
) {
  data class Action(
    val __typename: String,
    val carActionsFragment: CarActionsFragment
  )
}
