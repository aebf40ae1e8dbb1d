/*
 * Car summary with nullable identifiers and an optional State that pairs a typename with a
 * CarStateFragment.
 */
package inspection4

data class CarFragment(
    val stockNumber: String?,
    val carName: String?,
    val imageUrl: String?,
    val vin: String?,
    val state: State?
) {

    data class State(
        val __typename: String,
        val carStateFragment: CarStateFragment
    )


}
