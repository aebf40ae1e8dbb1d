/*
 * Nullable first name, last name and email of an inspection user.
 */
package inspection4

data class InspectionUserFragment(
    val firstName: String?,
    val lastName: String?,
    val email: String?
)
