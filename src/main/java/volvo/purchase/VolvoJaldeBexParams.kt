/*
 * Holds the user, the inspection and the offered price passed to JaldeBexService.purchase.
 */
package volvo.purchase

data class VolvoJaldeBexParams(
   val userId: Long,
   val inspectionId: Int,
   val offeredPrice: Int,
)
