package app.domain.codes

import graphql.Optional2

/**
 * Every field defaults to Absent, so an instance built with no arguments sets none of them; an
 * Absent field differs from one present with an empty list.
 */
public data class InspectionsQuery(
  public val cursor: Optional2<String> = Optional2.Absent,
  public val pageSize: Optional2<Int> = Optional2.Absent,
  public val branch: Optional2<List<Int?>> = Optional2.Absent,
  public val status: Optional2<List<InspectionStatus?>> = Optional2.Absent,
  public val filter: Optional2<List<String?>> = Optional2.Absent,
  public val archived: Optional2<Boolean> = Optional2.Absent,
)
