/*
 * Null options, unlike an empty list, make questionType return null.
 */
package app.inspection.testdrive

data class TestDriveQuestion(
    val id: Int,
    val translationKey: String,
    val allowedOptions: Int,
    val options: List<TestDriveQuestion>?
)
