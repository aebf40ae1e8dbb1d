/*
 * Bundles the inspection, user and validation items to be saved or stored.
 */
package inspection.model

data class ServiceSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val items: List<ValidationItemBase>
)
