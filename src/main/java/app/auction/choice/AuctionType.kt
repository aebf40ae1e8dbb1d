/*
 * Defines the two auction types, each pairing a drawable icon with eight strings: a title and
 * seven comparison aspects. The constructor strings are plain parameters, not properties, so each
 * one is copied once into a public property below. Callers such as TableRowFactory read those
 * properties.
 */
package app.auction.choice

import androidx.annotation.DrawableRes
import com.brisavia.inspectionapp.R

enum class AuctionType(
    @DrawableRes val iconRes: Int,
    textKey: String,
    partnerKey: String,
    buyerKey: String,
    carKey: String,
    documentKey: String,
    paymentKey: String,
    claimsKey: String,
    feesKey: String
) {

    FullService(
        iconRes = R.drawable.ic_24_auction,
        textKey = "auction_type_auto1_full_service",
        partnerKey = "full_service_contact_partner_value",
        buyerKey = "full_service_potential_buyer_value",
        carKey = "full_service_car_handover_value",
        documentKey = "full_service_document_handover_value",
        paymentKey = "full_service_payment_value",
        claimsKey = "full_service_claims_handling_value",
        feesKey = "full_service_buyer_fees_value"
    ),

    Direct(
        iconRes = R.drawable.ic_auction_direct,
        textKey = "auction_type_auto1_direct",
        partnerKey = "direct_contact_partner_value",
        buyerKey = "direct_potential_buyer_value",
        carKey = "direct_car_handover_value",
        documentKey = "direct_document_handover_value",
        paymentKey = "direct_payment_value",
        claimsKey = "direct_claims_handling_value",
        feesKey = "direct_buyer_fees_value"
    );

    /**
     * Each property holds its constructor string unchanged; for example, Direct.payment equals the
     * paymentKey string given to Direct.
     */
    val title: String = textKey
    val contractPartner: String = partnerKey
    val potentialBuyer: String = buyerKey
    val carHandover: String = carKey
    val documentHandover: String = documentKey
    val payment: String = paymentKey
    val claimsHandling: String = claimsKey
    val totalBuyerFees: String = feesKey
}
