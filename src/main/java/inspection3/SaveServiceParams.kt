/*
 * Everything one save carries: both ids, the service items, and a confirmation flag.
 */
package inspection3

data class SaveServiceParams(
        val userId: Long,
        val inspectionId: Int,
        val items: List<ServiceItem>,
        val isConfirmed: Boolean
)
