/*
 * An inspection's identity, status, timestamps and parties; only id, stockNumber and userId are
 * required.
 */
package app.inspection.model

/**
 * Model object for an Inspection
 */
data class InspectionEntity(
    val id: Int,
    val stockNumber: String,
    val userId: Long,
    val hash: String? = null,
    val inspectionStatus: String? = null,
    val lastChangedTime: String? = null,
    val leadCreatedTime: String? = null,
    val sourceType: String? = null,
    val actions: List<InspectionAction>? = null,
    val buyerInfo: BuyerInfo? = null,
    val sellerInfo: SellerInfo? = null
) {
    /**
     * Leaves stockNumber empty and every optional field null.
     */
    constructor(id: Int, userId: Long): this(id, "", userId)
}
