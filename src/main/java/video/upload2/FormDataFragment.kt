/*
 * A single key/value pair of form data, both strings.
 */
package video.upload2

data class FormDataFragment(
    val key: String,
    val value: String,
)
