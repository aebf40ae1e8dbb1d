/*
 * Holds flowModelTK and a nullable path; equality compares both.
 */
package app.image

data class SetSingleImageParams(
    val flowModelTK: String,
    val path: String?
)
