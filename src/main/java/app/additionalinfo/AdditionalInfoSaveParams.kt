/*
 * Carries the inspection, the user and the item list passed to save or delete.
 */
package app.additionalinfo

data class AdditionalInfoSaveParams(
    public val inspectionId: Int,
    public val userId: Long,
    public val list: List<AdditionalInfoItem>
)
