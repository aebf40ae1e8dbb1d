/*
 * Immutable record describing one car evaluation, combining appointment, car, customer, branch and
 * tax details; it is the item type of the paged list inside EvaluationResult.Success.
 */
package ff

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.db.common.models.CarStatusType
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import org.threeten.bp.OffsetDateTime as DateTime2

/**
 * Appointment and check-in times use threeten OffsetDateTime, and checkinTime may be null, while
 * leadCreatedTime and lastChangedTime stay plain strings; swipeActions lists which SwipeAction
 * values apply.
 */
data class Evaluation(
    val id: Int,
    val appointmentTime: DateTime2,
    val carImageUrl: String,
    val carName: String,
    val stockNumber: String,
    val vin: String,
    val status: EvaluationStatus,
    val carStatusType: CarStatusType?,
    val auctionType: EvaAuctionType?,
    val leadCreatedTime: String,
    val customerFirstName: String,
    val customerLastName: String,
    val branchName: String,
    val branchId: Int,
    val checkinTime: DateTime2?,
    val salutation: String,
    val sellerType: String,
    val zipCode: String,
    val companyName: String?,
    val lastChangedTime: String,
    val swipeActions: List<SwipeAction>,
    val archived: Boolean,
    val vat: Double?,
    val vatType: String?,
    val isEnabled: Boolean
)
