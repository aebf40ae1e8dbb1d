/*
 * Wraps a single PerformedStatus as state data.
 */
package app.testdrive

data class TestDriveStatusDataState  (
        val status: PerformedStatus,
)
