/*
 * Builds the seven-row comparison table, with Full Service on the left and Direct on the right.
 * Each row repeats the same title string on both sides and pairs it with that type's value for the
 * aspect. The table's order is fixed only by this list.
 */
package app.auction.choice

object TableRowFactory {

    /**
     * Returns a new list on each call. Row one, for example, is (contact partner title,
     * FullService.contractPartner) on the left against (same title, Direct.contractPartner) on the
     * right.
     */
    fun buildRows(): List<TableRow> {
        val f = AuctionType.FullService
        val d = AuctionType.Direct

        return listOf(
            TableRow(
                "auction_type_title_contact_partner" to f.contractPartner,
                "auction_type_title_contact_partner" to d.contractPartner
            ),
            TableRow(
                "auction_type_title_potential_buyer" to f.potentialBuyer,
                "auction_type_title_potential_buyer" to d.potentialBuyer
            ),
            TableRow(
                "auction_type_title_car_handover" to f.carHandover,
                "auction_type_title_car_handover" to d.carHandover
            ),
            TableRow(
                "auction_type_title_document_handover" to f.documentHandover,
                "auction_type_title_document_handover" to d.documentHandover
            ),
            TableRow(
                "auction_type_title_payment" to f.payment,
                "auction_type_title_payment" to d.payment
            ),
            TableRow(
                "auction_type_title_claims_handling" to f.claimsHandling,
                "auction_type_title_claims_handling" to d.claimsHandling
            ),
            TableRow(
                "auction_type_title_buyer_fees" to f.totalBuyerFees,
                "auction_type_title_buyer_fees" to d.totalBuyerFees
            )
        )
    }
}
