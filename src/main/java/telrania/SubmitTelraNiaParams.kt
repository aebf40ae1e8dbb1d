/*
 * Carries a user, an inspection and two whole-number prices for submission.
 */
package telrania

data class SubmitTelraNiaParams(
    val userId: Long,
    val inspectionId: Int,
    val minBid: Int,
    val expectedPrice: Int
)
