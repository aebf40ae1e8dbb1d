/*
 * Identifies a test drive by user id and inspection id.
 */
package app.testdrive

data class TestDriveParams(
        val userId: Long,
        val inspectionId: Int
)
