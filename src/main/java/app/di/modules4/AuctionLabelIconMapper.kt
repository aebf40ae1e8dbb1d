/*
 * Maps an evaluation status and auction type name to an auction label icon, or to null. Only the
 * eight listed statuses can yield an icon, and only for users holding the required role. For those
 * users, the auction type string is compared against EvaAuctionType names to pick a translation
 * key and drawable.
 */
package app.di.modules4

import app.domain.ListMapper
import app.user.UserRoleChecker
import com.brisavia.inspectionapp.R.drawable
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.AuctionLabelIcon
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

class AuctionLabelIconMapper : ListMapper<ActionLabelInput, AuctionLabelIcon?>() {
    /**
     * Resolved from Koin lazily, on the first map call that reaches the role check, not when the
     * mapper is built.
     */
    private val featureFlags: Lazy<UserRoleChecker> = org.koin.java.KoinJavaComponent.inject(UserRoleChecker::class.java)

    override fun map(data: ActionLabelInput): AuctionLabelIcon? {
        return when (data.evaluationStatus) {
            EvaluationStatus.VERIFIED,
            EvaluationStatus.WAITING_VERIFICATION,
            EvaluationStatus.FAILED,
            EvaluationStatus.PURCHASE_DOCS_PENDING,
            EvaluationStatus.PURCHASE_DOCS_VERIFIED,
            EvaluationStatus.PURCHASE_DOCS_IN_VERIFICATION,
            EvaluationStatus.POST_PURCHASE_INVOICE_PENDING,
            EvaluationStatus.POST_PURCHASE_INVOICE_IN_VERIFICATION -> {
                val auctionType = data.auctionType
                when {
                    // The role check runs before the type checks, so a user without the role gets
                    // null for every status, whatever the auction type.
                    !featureFlags.value.userMetaDataRepository.userRoles
                        .contains("ROLE_REMARKETING_AUTO1_DIRECT_AUCTION") -> null
                    // Matches by enum name string, e.g. "DIRECT_AUCTION" gives the direct icon; a
                    // null or unrecognised type falls through to else and yields null.
                    auctionType == EvaAuctionType.DIRECT_AUCTION.name -> {
                        AuctionLabelIcon(
                            "auction_type_auto1_direct",
                            drawable.icon_auction_direct_auction
                        )
                    }
                    auctionType == EvaAuctionType.ZRT_24H_AUCTION.name -> {
                        AuctionLabelIcon(
                            "auction_type_auto1_full_service",
                            drawable.icon_auction_24_h
                        )
                    }
                    else -> null
                }
            }
            else -> null
        }
    }
}
