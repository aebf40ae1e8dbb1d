/*
 * Names the inspection and user whose electric car items are fetched.
 */
package electriccar2

data class ElectricCarParams(
    val inspectionId: Int,
    val userId: Long,
)
