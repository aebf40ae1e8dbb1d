/*
 * Parameter values, defaulting to zero ids, isPerformed true and a null completedTK.
 */
package testdrive.evaluation

data class TestDriveDordeTix(
    val inspectionId: Int = 0,
    val isPerformed: Boolean = true,
    val completedTK: String? = null,
    val userId: Long = 0)

    {}
