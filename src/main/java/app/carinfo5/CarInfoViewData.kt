/*
 * Holds display values for one inspection: title, status and label text, user, branch, image and
 * VAT.
 */
package app.carinfo5

import com.brisavia.purchaseapp.db.cardetails.models.VatType
import com.brisavia.purchaseapp.featureevaluation.api.AuctionLabelIcon
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

/**
 * auctionLabelIcon defaults to null, so callers without an auction label can omit it.
 */
data class CarInfoViewData(
    val inspectionId: Int,
    val carTitle: String,
    val dateCreated: String?,
    val inspectionStatus: EvaluationStatus,
    val statusTk: String,
    val userName: String,
    val branchName: String?,
    val carImage: String?,
    val vat: Double?,
    val vatType: VatType?,
    val auctionLabelIcon: AuctionLabelIcon? = null,
)
