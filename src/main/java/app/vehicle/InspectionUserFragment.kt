/*
 * Holds a person's name, email, phone and company, each of which may be null.
 */
package app.vehicle

public data class InspectionUserFragment(
  public val firstName: String?,
  public val lastName: String?,
  public val email: String?,
  public val phone: String?,
  public val company: String?,
)
