/*
 * Inspection details holding an optional buyer with a typename and a contact fragment.
 */
package app.inspection8

data class InspectionDetailsFragment(
    val buyer: Buyer?,
) {
    data class Buyer(
        val __typename: String,
        val buyerInfoFragment: BuyerInfoFragment,
    )
}
