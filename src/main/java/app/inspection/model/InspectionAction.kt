/*
 * A named action on an inspection with an optional reason, both nullable.
 */
package app.inspection.model

data class InspectionAction(
    val name: String? = null,
    val reason: String? = null,
)
