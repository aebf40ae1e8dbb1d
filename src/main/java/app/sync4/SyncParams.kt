package app.sync4

/**
 * Equality still comes from the data class fields, so two params with the same three values are
 * equal and hash alike whatever the field order.
 */
data class SyncParams(val inspectionId: Int, val syncUserId: Long, val showProgress: Boolean) {

    /**
     * The params as the highlights and notes repositories build them (inspectionId, userId and the third flag under
     * the name each gives it: sync, isInternalUpdate), which is showProgress.
     */
    constructor(inspectionId: Int, userId: Long, sync: Boolean = false, isInternalUpdate: Boolean = false) :
        this(inspectionId, userId, sync || isInternalUpdate)

    // toString and hashCode take syncUserId before inspectionId
    override fun toString(): String =
        "SyncParams(syncUserId=$syncUserId, inspectionId=$inspectionId, showProgress=$showProgress)"

    /**
     * Hash combines syncUserId, then inspectionId, then showProgress as 1 or 0, each step
     * multiplied by 31.
     */
    override fun hashCode(): Int =
        (syncUserId.hashCode() * 31 + inspectionId) * 31 + (if (showProgress) 1 else 0)
}
