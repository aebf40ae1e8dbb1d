/*
 * Pairs an inspection id with a user id as one value.
 */
package inspection.highlight

data class IAHighlightGetParams(
    val inspectionId: Int,
    val userId: Long
)
