/*
 * Holds a seller's contact and company details as a SyncEntity. Only mutationId can change after
 * construction, and every seller detail is nullable.
 */
package seller

import app.mediasync.SyncEntity

data class SellerInfoEntity(
    override val id: Int,

    override val userId: Long,

    override var mutationId: Long,

    val salutation: String?,
    val firstName: String?,
    val lastName: String?,
    val zipCode: String?,
    val sellerType: String?,
    val companyName: String?,
    val branchId: Int?,
    val customerEmail: String?,
    val mobile: String?
) : SyncEntity
