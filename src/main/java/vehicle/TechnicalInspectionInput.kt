/*
 * Records whether a service book exists and, optionally, its type. serviceBookType has no default,
 * so callers must pass Optional.Absent to omit it.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

data class TechnicalInspectionInput(
  val hasServiceBook: Boolean,
  val serviceBookType: Optional<ServiceBookType2?>
) {
  override fun toString(): String =
    "PiTechnicalInspectionInput(hasServiceBook=$hasServiceBook, serviceBookType=$serviceBookType)"
}
