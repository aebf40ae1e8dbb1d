package vehicle

import graphql.Optional2

data class TechnicalInspectionInput(
  val hasServiceBook: Boolean,
  val serviceBookType: Optional2<ServiceBookType2?>
) {
  override fun toString(): String =
    "PiTechnicalInspectionInput(hasServiceBook=$hasServiceBook, serviceBookType=$serviceBookType)"
}
