/*
 * Identifies which inspection and user a service item fetch applies to.
 */
package inspection.model

data class ServiceGetParams(
    val inspectionId: Int,
    val userId: Long
)
